/*
 * Plain reward record: ad type, browse time, coin count, smooth-play time; all default zero.
 */
package com.kafka.huochai.data.bean

data class RewardInfo(
    val adType: Int = 0,
    val browseTime: Int = 0,
    val coinNum: Int = 0,
    val smoothPlayTime: Int = 0
)

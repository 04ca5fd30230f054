package com.kafka.huochai.data.bean

/**
 * 描述 ：广告总配置（开屏、信息流与全集页的广告起始位置、间隔和冻结时长）
 */
data class AdsConfigBean(
    // 是否有开屏广告 1 有
    val startPageAds: Int = 0,
    // 首页信息流广告起始位置、加载间隔、冻结时长
    var feedAdBeginning: Int = 0,
    val feedAdload: Int = 0,
    val feedFreezeTime: Int = 0,
    // 全集页广告起始位置、加载间隔、冻结时长
    var allAdBeginning: Int = 0,
    val allAdload: Int = 0,
    val allFreezeTime: Int = 0
)

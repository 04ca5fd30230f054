package com.kafka.huochai.data.bean

/**
 * 收藏或观看历史里的一部短剧：名字、封面、说明（更新/看到第几集）
 */
data class DramaRecordBean(
    val dramaId: Long = 0,
    val dramaName: String = "",
    val coverImg: String = "",
    val desc: String = "",
)

package com.kafka.huochai.data.bean

/**
 * 搜索地址：命中的剧的播放页地址，空为未命中
 */
data class SearchResultBean(
    val shareAddress: String = "",
    val dramaName: String = "",
)

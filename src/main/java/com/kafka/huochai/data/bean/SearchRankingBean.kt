package com.kafka.huochai.data.bean

/**
 * 搜索页热搜榜
 */
data class SearchRankingBean(
    val name: String = "",
    val hotNum: Int = 0,
)

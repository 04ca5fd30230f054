package com.kafka.huochai.data.bean

/**
 * 搜索联想词
 */
data class SearchSuggestBean(
    val name: String = "",
)

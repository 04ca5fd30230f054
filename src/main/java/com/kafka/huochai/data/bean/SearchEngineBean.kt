package com.kafka.huochai.data.bean

/**
 * 搜索引擎
 */
data class SearchEngineBean(
    val name: String = "",
)

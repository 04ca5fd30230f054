package com.kafka.huochai.data.bean

/**
 * 搜索引擎：searchUrl 后接搜索词即为结果页
 */
data class SearchEngineBean(
    val id: Int = 0,
    val name: String = "",
    val searchUrl: String = "",
)

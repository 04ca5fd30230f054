package com.kafka.huochai.data.bean

/**
 * 可进入阅读模式的书站域名
 */
data class BookBlackUrlBean(
    val domainName: String = "",
)

package com.kafka.huochai.data.bean

/**
 * 阅读模式下的一段正文：内容、所属章节名、章节地址
 */
data class NovelTextBean(
    val content: String = "",
    val chapterName: String = "",
    val chapterUrl: String = "",
)

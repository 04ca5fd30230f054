package com.kafka.huochai.data.bean

/**
 * 书籍详情（按 unikeyId 查询）：书名、封面、作者、目录地址、章节数、是否已加入书架
 */
data class BookInfoByUnikeyId(
    val unikeyId: Long = 0,
    val bookName: String = "",
    val coverImg: String = "",
    val author: String = "",
    val bookUrl: String = "",
    val maxChapter: Int = 0,
    val isCollect: Boolean = false,
)

package com.kafka.huochai.data.bean

/**
 * 书架/阅读历史的一本书：编号、封面、书名、网页标题（书名为空时显示）、阅读进度文字
 */
data class BookHistoryItemBean(
    val unikeyId: Long = 0,
    val coverImg: String = "",
    val bookName: String = "",
    val pageTitle: String = "",
    val readPercent: String = "",
)

package com.kafka.huochai.data.bean

/**
 * 书籍卡片：封面与书名，unikeyId 与 bookUrl 为书的编号和目录页地址
 */
data class BookInfoBean(
    val coverImg: String = "",
    val bookName: String = "",
    val unikeyId: Long = 0,
    val bookUrl: String = "",
)

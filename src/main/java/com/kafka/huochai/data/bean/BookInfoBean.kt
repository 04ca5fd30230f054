package com.kafka.huochai.data.bean

/**
 * 书籍卡片：封面与书名
 */
data class BookInfoBean(
    val coverImg: String = "",
    val bookName: String = "",
)

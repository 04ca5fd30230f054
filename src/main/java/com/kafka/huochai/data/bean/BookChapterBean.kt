package com.kafka.huochai.data.bean

/**
 * 小说章节（或章节分组）：链接、标题、是否选中、是否最后一章，分组时 childList 为其中的章节
 */
data class BookChapterBean(
    val href: String = "",
    val text: String = "",
    val isSelected: Boolean = false,
    val isLast: Boolean = false,
    val childList: ArrayList<ChildBookChapterBean> = arrayListOf(),
)

/**
 * 分组里的一个章节
 */
data class ChildBookChapterBean(
    val href: String = "",
    val text: String = "",
    val isSelected: Boolean = false,
    val isLast: Boolean = false,
)

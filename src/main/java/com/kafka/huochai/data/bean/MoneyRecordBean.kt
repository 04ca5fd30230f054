package com.kafka.huochai.data.bean

/**
 * 收益记录的一条：标题、日期、金额，isAdd 为收入（否则为支出）
 */
data class MoneyRecordBean(
    val title: String = "",
    val isAdd: Boolean = false,
    val date: String = "",
    val num: String = "",
)

package com.kafka.huochai.data.bean

/**
 * 描述 ：使用时长事件（类型、名称、开始时间、时长）
 */
data class ActiveReportEvent(
    val type: Int = 0,
    val name: String = "",
    val startTime: Long = 0,
    val duration: Long = 0
)

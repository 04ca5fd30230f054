package com.kafka.huochai.data.bean.event

import com.kafka.huochai.data.bean.ActiveReportEvent

/**
 * 描述 ：待上报的使用时长事件
 */
data class ReportActiveTimeEvent(val list: ArrayList<ActiveReportEvent>)

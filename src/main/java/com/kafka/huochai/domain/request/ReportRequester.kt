/*
 * Posts a batch of usage-time events wrapped under the key list. The response is parsed as Any and
 * nothing is posted back.
 */
package com.kafka.huochai.domain.request

import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.ActiveReportEvent

/**
 * 描述 ：上报用户使用时长
 */
class ReportRequester : BaseRequester() {

    fun reportActiveTime(list: ArrayList<ActiveReportEvent>) =
        request({ repository.post<Any>(APIs.POST_ACTIVE_EVENT_REPORT, mapOf("list" to list), Any::class.java) }) {}
}

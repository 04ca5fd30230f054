/*
 * Buffers active-time records in a synchronized list and hands them off in batches as a single
 * EventBus event, either once five have piled up or when sendReportMsg is called directly.
 */
package com.kafka.huochai.manager

import com.blankj.utilcode.util.GsonUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.data.bean.ActiveReportEvent
import com.kafka.huochai.data.bean.event.ReportActiveTimeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * 描述 ：上报用户使用时长
 */

object ReportActiveManager {

    private val TAG = ReportActiveManager::class.java.simpleName
    private val pendingEvents = Collections.synchronizedList(mutableListOf<ActiveReportEvent>())

    fun addActiveReportEvent(event: ActiveReportEvent) {
        LogUtil.d(TAG, "记录时长：${GsonUtils.toJson(event)}")
        pendingEvents.add(event)
        // The fifth record in the buffer triggers the flush, so batches normally hold five.
        if (pendingEvents.size >= 5) {
            sendReportMsg()
        }
    }

    fun sendReportMsg() {
        // The copy and clear happen under the list lock, so the posted event owns a separate list,
        // and records added meanwhile wait for the next flush.
        if (pendingEvents.isNotEmpty()) {
            synchronized(pendingEvents) {
                val postList = arrayListOf<ActiveReportEvent>()
                postList.addAll(pendingEvents)
                EventBus.getDefault().post(ReportActiveTimeEvent(postList))
                pendingEvents.clear()
            }
        }
    }
}

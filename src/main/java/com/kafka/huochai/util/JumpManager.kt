/*
 * Routes push payloads and incoming VIEW intents to pages. A push with action intoFullVideo and a
 * numeric dramaId opens the full-episode page, and intoShortFeed opens the short-video feed. An
 * external VIEW link with a numeric dramaId query opens that drama; any other link goes to
 * callback.onNextTodo as the full URI string.
 */
package com.kafka.huochai.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity

/**
 * 推送与外部链接的跳转：能直接打开的页面在这里打开，其余交回调用方（onNextTodo）
 */
object JumpManager {

    open class SimpleCallback {
        /** 这里打不开的链接，由调用方继续处理（如按地址搜索） */
        open fun onNextTodo(data: Any) {}
    }

    /** 推送：action 为 intoFullVideo（dramaId）打开全集页，intoShortFeed 打开短视频信息流 */
    fun jumpFromNotify(act: Activity, data: HashMap<String, String>) {
        // A missing or unknown action, or a non-numeric dramaId such as "abc", does nothing.
        when (data["action"]) {
            "intoFullVideo" -> data["dramaId"]?.toLongOrNull()?.let { openDrama(act, it) }
            "intoShortFeed" -> act.startActivity(Intent(act, ShortFeedVideoActivity::class.java))
        }
    }

    /** 外部链接：带 dramaId 的打开全集页，其他链接交给回调 */
    fun jumpFromExIntent(act: Activity, action: String, uri: Uri, callback: SimpleCallback) {
        // Other actions return without calling the callback.
        if (action != Intent.ACTION_VIEW) return
        val dramaId = uri.getQueryParameter("dramaId")?.toLongOrNull()
        if (dramaId != null) openDrama(act, dramaId) else callback.onNextTodo(uri.toString())
    }

    /**
     * Always uses COME_FROM_OTHER, and the VideoItem carries only the drama id.
     */
    private fun openDrama(act: Activity, dramaId: Long) =
        FullVideoActivity.startActivity(act, FullVideoActivity.COME_FROM_OTHER, VideoItem().apply { this.dramaId = dramaId })
}

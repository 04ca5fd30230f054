/*
 * getFullVideoInfo posts the parsed info on success and toasts failures. The two reports send
 * their fields and ignore the outcome.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.FullVideoInfoBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：全集页：短剧信息与剧集、播放进度上报、备案号上报
 */
class FullVideoRequester : BaseRequester() {

    val fullVideoResult = MutableResult<FullVideoInfoBean?>()

    /**
     * GET_FULL_VIDEO_INFO is a format string, so dramaId is inserted into the path instead of
     * being sent as a parameter.
     */
    fun getFullVideoInfo(dramaId: Long) =
        request({ repository.get<FullVideoInfoBean>(APIs.GET_FULL_VIDEO_INFO.format(dramaId), null, FullVideoInfoBean::class.java) },
            { ToastUtils.showShort(it) }) { fullVideoResult.postValue(it) }

    /** progress 为毫秒；穿山甲短剧没有 videoId，按 episode 记进度 */
    fun reportVideo(dramaId: Long, videoId: Long, progress: Long, episode: Int = 0) =
        request({ repository.post<Any>(APIs.POST_VIDEO_REPORT,
            mapOf("dramaId" to dramaId, "videoId" to videoId, "progress" to progress, "episode" to episode), Any::class.java) }) {}

    /**
     * Fire-and-forget: neither success nor failure reaches the caller.
     */
    fun reportIcpNumber(dramaId: Long, icpNumber: String) =
        request({ repository.post<Any>(APIs.PUT_DRAMA_ICP_NUMBER, mapOf("dramaId" to dramaId, "icpNumber" to icpNumber), Any::class.java) }) {}
}

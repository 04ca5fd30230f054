/*
 * Sends the outside-video page's server calls through BaseRequester.request and posts each parsed
 * response into a MutableResult that the page observes. Membership info reaches vipInfoResult by
 * three paths: a direct GET, the responses to the download report and the free-trial call (which
 * are already a FastPlayVipInfoBean), and a re-fetch after WeChat binding succeeds. The progress
 * report has no result holder. The format script is fetched by JsCodeRequester.fetch, which is
 * given formatVideoCodeResult.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.FastPlayVipInfoBean
import com.kafka.huochai.data.bean.TranscodeStateBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：站外视频播放页：会员与微信绑定信息、绑定微信、下载上报、存网盘、观看进度、格式化状态、极速播放免费体验、格式化脚本
 */
class OutsideVideoRequester : BaseRequester() {

    /** 会员信息；绑定微信、下载上报和领取免费体验后也以新的会员信息回答 */
    val vipInfoResult = MutableResult<FastPlayVipInfoBean>()
    val saveVideoResult = MutableResult<Boolean>()
    val transcodeStateResult = MutableResult<TranscodeStateBean>()
    val formatVideoCodeResult = MutableResult<String>()

    /**
     * Failure handler for the user-triggered calls: it shows the string it receives as a short
     * toast. The GET calls and the progress report pass no such handler.
     */
    private val showFailure: (String) -> Unit = { ToastUtils.showShort(it) }

    fun getFastPlayVipInfo() =
        request({ repository.get<FastPlayVipInfoBean>(APIs.GET_FAST_PLAY_VIP_INFO, null, FastPlayVipInfoBean::class.java) }) {
            vipInfoResult.postValue(it)
        }

    /**
     * The bind response body is not used (it is parsed as Any). On success getFastPlayVipInfo
     * runs, so vipInfoResult then carries the updated binding.
     */
    fun bindWeChatData(openId: String, unionId: String, nickName: String, headImgUrl: String) =
        request({ repository.post<Any>(APIs.POST_BIND_WECHAT_INFO,
            mapOf("openId" to openId, "unionId" to unionId, "nickName" to nickName, "headImgUrl" to headImgUrl), Any::class.java) },
            showFailure) { getFastPlayVipInfo() }

    fun reportUserDownload(isFree: Boolean, episode: Int, downloadNum: Int) =
        request({ repository.post<FastPlayVipInfoBean>(APIs.POST_DOWNLOAD_REPORT,
            mapOf("isFree" to isFree, "episode" to episode, "downloadNum" to downloadNum), FastPlayVipInfoBean::class.java) },
            showFailure) { vipInfoResult.postValue(it) }

    /**
     * Keys of any type are turned into strings with toString, and values are sent unchanged.
     * saveVideoResult only ever receives true, posted from the success block.
     */
    fun saveVideo2Cloud(map: HashMap<*, *>) =
        request({ repository.post<Any>(APIs.POST_SAVE_VIDEO_TO_CLOUD, map.mapKeys { it.key.toString() }, Any::class.java) },
            showFailure) { saveVideoResult.postValue(true) }

    /**
     * The success block is empty, so this call posts nothing to any result holder.
     */
    fun reportProgress(playUrl: String, title: String, episode: Int, progress: Int) =
        request({ repository.post<Any>(APIs.POST_OUTSIDE_VIDEO_PROGRESS,
            mapOf("playUrl" to playUrl, "title" to title, "episode" to episode, "progress" to progress), Any::class.java) }) {}

    fun getTranscodeState(url: String) =
        request({ repository.get<TranscodeStateBean>(APIs.GET_OUTSIDE_VIDEO_TRANSCODE_STATE, mapOf("url" to url),
            TranscodeStateBean::class.java) }) { transcodeStateResult.postValue(it) }

    fun useFreeFastPlay() =
        request({ repository.post<FastPlayVipInfoBean>(APIs.POST_USER_ACCEPT_OPEN_FAST_PLAY, null, FastPlayVipInfoBean::class.java) },
            showFailure) { vipInfoResult.postValue(it) }

    /** 页面格式化脚本（JS_FORMAT_VIDEO_CODE），按 js 版本号取 */
    fun getFormatVideoCode(version: String) = JsCodeRequester.fetch(APIs.JS_FORMAT_VIDEO_CODE.format(version), formatVideoCodeResult)
}

/*
 * Code files are downloaded with a separate OkHttpClient straight from APIs.BASE_URL plus a path,
 * outside DataRepository, and posted as raw text; only the version query goes through the
 * repository. getJsFindBookInfoCode builds its path from the version last passed to
 * getSelfVideoPlayPageCode, so call order decides which file it asks for.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ThreadUtils
import com.kafka.huochai.data.api.APIs
import com.kunminx.architecture.domain.message.MutableResult
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 描述 ：预取网页里运行的 JS/HTML 代码（/openfile 下的纯文本文件）与其版本号
 */
class JsCodeRequester : BaseRequester() {

    val searchResultCodeResult = MutableResult<String>()
    val selfVideoPageCodeResult = MutableResult<String>()
    val findBookInfoCodeResult = MutableResult<String>()
    val jsCodeVersionResult = MutableResult<String?>()
    val findEpisodeNumCodeResult = MutableResult<String>()
    val searchBaiduResultCode = MutableResult<String>()

    /**
     * Used by getJsFindBookInfoCode. It keeps its initial value until getSelfVideoPlayPageCode
     * stores another.
     */
    private var version = "220"

    fun getJsHandleSearchResultCode() = fetch(APIs.JS_HANDLE_SEARCH_RESULT_CODE, searchResultCodeResult)
    fun getFindEpisodeNumJsCode() = fetch(APIs.JS_FIND_EPISODE_NUM_CODE, findEpisodeNumCodeResult)
    fun getSearchBaiduCode() = fetch(APIs.JS_GET_BAIDU_DATA_CODE, searchBaiduResultCode)
    fun getSelfVideoPlayPageCode(version: String) { this.version = version; fetch(APIs.HTML_SELF_VIDEO_PAGE_CODE.format(version), selfVideoPageCodeResult) }
    fun getJsFindBookInfoCode() = fetch(APIs.JS_FIND_BOOK_INFO_CODE.format(version), findBookInfoCodeResult)

    fun getJsCodeVersion() =
        request({ repository.get<String>(APIs.GET_JS_CODE_VERSION, null, String::class.java) }) { jsCodeVersionResult.postValue(it) }

    companion object {
        /**
         * One client shared by every instance, since it lives in the companion object.
         */
        private val client = OkHttpClient()

        /** 文件不存在或网络错误时不发结果，保留上次存下的代码 */
        fun fetch(path: String, result: MutableResult<String>) = ThreadUtils.getIoPool().execute {
            try {
                // use closes the response even when reading the body throws.
                client.newCall(Request.Builder().url(APIs.BASE_URL + path).build()).execute().use {
                    if (it.isSuccessful) it.body?.string()?.let { text -> result.postValue(text) }
                }
            } catch (_: Exception) {
            }
        }
    }
}

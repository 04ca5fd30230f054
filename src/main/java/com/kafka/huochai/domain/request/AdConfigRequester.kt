/*
 * Each method sends one repository call through BaseRequester.request. Only getAdConfig delivers a
 * result, and the two reports ignore both success and failure.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ThreadUtils
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.AdConfigBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：广告位配置与广告曝光、点击上报
 */
class AdConfigRequester : BaseRequester() {

    val adConfigResult = MutableResult<AdConfigBean>()

    /**
     * A failed lookup sends nothing, so observers keep the previous slot's config.
     */
    fun getAdConfig(adId: Int) =
        request({ repository.get<AdConfigBean>(APIs.GET_AD_CONFIG, mapOf("adId" to adId), AdConfigBean::class.java) }) {
            // 各广告位的结果逐个送到主线程：postValue 会把主线程运行前到达的几个结果合并成最后一个
            ThreadUtils.runOnUiThread { adConfigResult.value = it }
        }

    fun reportSelfRenderAdInfo(params: Map<String, Any?>) =
        request({ repository.post<Any>(APIs.POST_SELF_RENDER_AD_INFO, params, Any::class.java) }) {}

    fun reportAdClick(adId: Int) =
        request({ repository.post<Any>(APIs.POST_AD_REPORT, mapOf("adId" to adId), Any::class.java) }) {}
}

package com.kafka.huochai.domain.request

import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.AdConfigBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：广告位配置与广告曝光、点击上报
 */
class AdConfigRequester : BaseRequester() {

    val adConfigResult = MutableResult<AdConfigBean>()

    fun getAdConfig(adId: Int) =
        request({ repository.get<AdConfigBean>(APIs.GET_AD_CONFIG, mapOf("adId" to adId), AdConfigBean::class.java) }) {
            adConfigResult.postValue(it)
        }

    fun reportSelfRenderAdInfo(params: Map<String, Any?>) =
        request({ repository.post<Any>(APIs.POST_SELF_RENDER_AD_INFO, params, Any::class.java) }) {}

    fun reportAdClick(adId: Int) =
        request({ repository.post<Any>(APIs.POST_AD_REPORT, mapOf("adId" to adId), Any::class.java) }) {}
}

/*
 * Almost every call is a parameterless GET routed through the private get helper, which posts the
 * parsed value to the given MutableResult and drops failures. postbackActiveAction is the only
 * write, and it ignores its outcome.
 */
package com.kafka.huochai.domain.request

import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.AdsConfigBean
import com.kafka.huochai.data.bean.AppUpgradeBean
import com.kafka.huochai.data.bean.SwitchBean
import com.kafka.huochai.data.bean.ViewHistoryItemBean
import com.kunminx.architecture.domain.message.MutableResult
import java.lang.reflect.Type

/**
 * 描述 ：主页与启动页：广告总配置、审核与各 tab 开关、版本更新、继续观看、素材配置、活跃回传
 */
class MainRequester : BaseRequester() {

    val adsConfigResult = MutableResult<AdsConfigBean>()
    val auditSwitchResult = MutableResult<SwitchBean>()
    val appUpgradeResult = MutableResult<AppUpgradeBean>()
    val lastViewSiteResult = MutableResult<ViewHistoryItemBean?>()
    val adQueryKeyResult = MutableResult<String?>()
    val activeTimeResult = MutableResult<Int?>()
    val enableFindDramaResult = MutableResult<SwitchBean>()
    val enableBookResult = MutableResult<SwitchBean>()
    val userAdJumpTypeResult = MutableResult<Int?>()

    /**
     * T is erased at runtime, so the Type argument tells the repository what to parse into; it
     * must match the result field's type.
     */
    private fun <T> get(path: String, type: Type, result: MutableResult<T>) =
        request({ repository.get<T>(path, null, type) }) { result.postValue(it) }

    /**
     * None of these getters sends query parameters; each just pairs a path, a parse type and a
     * result field.
     */
    fun getAdsConfig() = get(APIs.GET_ADS_CONFIG, AdsConfigBean::class.java, adsConfigResult)
    fun getAuditSwitch() = get(APIs.GET_AUDIT_SWITCH_OPEN, SwitchBean::class.java, auditSwitchResult)
    fun checkAppUpgrade() = get(APIs.GET_APP_UPGRADE_INFO, AppUpgradeBean::class.java, appUpgradeResult)
    fun getLastViewSiteInfo() = get(APIs.GET_LAST_VIEW_SITE, ViewHistoryItemBean::class.java, lastViewSiteResult)
    fun getFindDramaTabEnable() = get(APIs.GET_FIND_DRAMA_TAB_ID, SwitchBean::class.java, enableFindDramaResult)
    fun getBookTabShown() = get(APIs.GET_BOOK_TAB_SHOWN, SwitchBean::class.java, enableBookResult)
    /**
     * javaObjectType gives java.lang.Integer rather than primitive int, matching the nullable Int?
     * result.
     */
    fun getADJumpType() = get(APIs.GET_USER_MATERIAL_TYPE, Int::class.javaObjectType, userAdJumpTypeResult)
    fun getADQueryKey() = get(APIs.GET_AD_QUERY_KEY, String::class.java, adQueryKeyResult)
    fun getUserActiveTime() = get(APIs.GET_USER_ACTIVE_TIME, Int::class.javaObjectType, activeTimeResult)

    /**
     * Sends no body and discards both success and failure.
     */
    fun postbackActiveAction() = request({ repository.post<Any>(APIs.POST_USER_ACTIVE_ACTION, null, Any::class.java) }) {}
}

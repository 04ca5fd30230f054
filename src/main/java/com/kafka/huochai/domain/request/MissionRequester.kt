package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.MoneyRecordBean
import com.kafka.huochai.data.bean.SignInMoneyInfo
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：收益与提现：账户信息、提现、兑换会员、激励视频金币上报、收益记录
 */
class MissionRequester : BaseRequester() {

    val signInMoneyInfoResult = MutableResult<SignInMoneyInfo>()
    val extractMoneyResult = MutableResult<Any>()
    val exchangeVipResult = MutableResult<Any>()
    val rewardAdViewReportResult = MutableResult<Any>()
    val balanceRecordResult = MutableResult<ArrayList<MoneyRecordBean>>()

    /** 服务器拒绝时提示原因 */
    private val showFailure: (String) -> Unit = { ToastUtils.showShort(it) }

    fun getMoneyInfo() =
        request({ repository.get<SignInMoneyInfo>(APIs.GET_MISSION_BALANCE_INFO, null, SignInMoneyInfo::class.java) }) {
            signInMoneyInfoResult.postValue(it)
        }

    /** 提现：type 0 为提现到账户 */
    fun extractMoney(type: Int, extractId: Int) =
        request({ repository.post<Any>(APIs.POST_BALANCE_WITH_DRAW, mapOf("type" to type, "extractId" to extractId), Any::class.java) },
            showFailure) { extractMoneyResult.postValue(it) }

    fun exchangeVip(extractId: Int) =
        request({ repository.post<Any>(APIs.POST_EXCHANGE_VIP, mapOf("extractId" to extractId), Any::class.java) },
            showFailure) { exchangeVipResult.postValue(it) }

    /** 看完激励视频上报金币；type 16 为提现档位的当日签到（extractId 为档位） */
    fun rewardAdViewReport(type: Int, coinNum: Int, extractId: Int = 0) =
        request({ repository.post<Any>(APIs.POST_MISSION_REWARD_REPORT, mapOf("type" to type, "coinNum" to coinNum, "extractId" to extractId), Any::class.java) },
            showFailure) { rewardAdViewReportResult.postValue(it) }

    /** 收益记录：type 0 金币，1 现金；新的在前 */
    fun getBalanceRecordList(type: Int, page: Int = 1, pageSize: Int = 50) =
        request({ repository.get<ArrayList<MoneyRecordBean>>(APIs.GET_BALANCE_RECORD_LIST, mapOf("type" to type, "page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<MoneyRecordBean>>() {}.type) }) { balanceRecordResult.postValue(it) }

    // ---- 阅读小说任务（阅读页）：任务配置与读满 loopTime 秒后的金币上报
    val readBookResult = MutableResult<com.kafka.huochai.data.bean.MissionBookBean>()
    val reportReadBookResult = MutableResult<Any>()

    fun getReadBookConfig() =
        request({ repository.get<com.kafka.huochai.data.bean.MissionBookBean>(APIs.GET_MISSION_READ_BOOK, null,
            com.kafka.huochai.data.bean.MissionBookBean::class.java) }) { readBookResult.postValue(it) }

    fun reportBookView(loopCoin: Int) =
        request({ repository.post<Any>(APIs.POST_MISSION_READ_BOOK, mapOf("coinNum" to loopCoin), Any::class.java) },
            showFailure) { reportReadBookResult.postValue(it) }
}

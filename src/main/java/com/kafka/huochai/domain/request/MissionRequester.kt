/*
 * Covers the money, task-center, mini-game, episode-packet, big-reward and reading-task endpoints,
 * with each method a single request call that posts its success into one MutableResult field. Most
 * writes toast the server's failure message through showFailure, while reads and
 * reportRewardAdShow drop failures silently. viewEpisodePacketOpenReport is the one method that
 * also hands data elsewhere, giving the packet info to MissionViewVideoManager before posting.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.BigRewardConfigBean
import com.kafka.huochai.data.bean.MissionTaskBean
import com.kafka.huochai.data.bean.MoneyRecordBean
import com.kafka.huochai.data.bean.SignInInfoBean
import com.kafka.huochai.data.bean.ViewEpisodeMissionInfoBean
import com.kafka.huochai.data.bean.SignInMoneyInfo
import com.kafka.huochai.manager.MissionViewVideoManager
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：收益与提现：账户信息、提现、兑换会员、激励视频金币上报、收益记录
 */
class MissionRequester : BaseRequester() {

    val signInMoneyInfoResult = MutableResult<SignInMoneyInfo>()
    /**
     * Any-typed results carry the parsed response body without a specific bean type.
     */
    val extractMoneyResult = MutableResult<Any>()
    val exchangeVipResult = MutableResult<Any>()
    val rewardAdViewReportResult = MutableResult<Any>()
    val balanceRecordResult = MutableResult<ArrayList<MoneyRecordBean>>()

    /** 服务器拒绝时提示原因 */
    private val showFailure: (String) -> Unit = { ToastUtils.showShort(it) }

    /**
     * Failures are dropped, so signInMoneyInfoResult keeps its previous value.
     */
    fun getMoneyInfo() =
        request({ repository.get<SignInMoneyInfo>(APIs.GET_MISSION_BALANCE_INFO, null, SignInMoneyInfo::class.java) }) {
            signInMoneyInfoResult.postValue(it)
        }

    /** 提现：type 0 为提现到账户 */
    fun extractMoney(type: Int, extractId: Int) =
        request({ repository.post<Any>(APIs.POST_BALANCE_WITH_DRAW, mapOf("type" to type, "extractId" to extractId), Any::class.java) },
            showFailure) { extractMoneyResult.postValue(it) }

    /**
     * Only the tier id is sent. A rejection is toasted and nothing is posted.
     */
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

    // ---------------------------------------------------------------- 任务中心、签到、小游戏、看剧红包、大额奖励

    val signInInfoResult = MutableResult<SignInInfoBean>()
    /**
     * Receives the coinNum the caller requested, as text, not the server's reply; for signIn(true,
     * 40) it is "40".
     */
    val signInResult = MutableResult<String>()
    val walkReportResult = MutableResult<Any>()
    val openCardResult = MutableResult<Any>()
    val viewEpisodeMissionInfoResult = MutableResult<ViewEpisodeMissionInfoBean>()
    val viewEpisodePacketOpenResult = MutableResult<Any>()
    val missionListResult = MutableResult<ArrayList<MissionTaskBean>>()
    val bigRewardConfigResult = MutableResult<BigRewardConfigBean>()
    /**
     * Receives the updated config returned by reportBigReward, kept apart from
     * bigRewardConfigResult, which only getBigRewardConfig fills.
     */
    val bigRewardReportResult = MutableResult<BigRewardConfigBean>()

    /**
     * Reads are silent on failure, unlike the sign-in write below.
     */
    fun getSignInInfo() =
        request({ repository.get<SignInInfoBean>(APIs.GET_MISSION_SIGN_IN_INFO, null, SignInInfoBean::class.java) }) {
            signInInfoResult.postValue(it)
        }

    /** 签到：isReward 为看完激励视频的翻倍签到，coinNum 为当日金币（翻倍时加上额外金币） */
    fun signIn(isReward: Boolean = false, coinNum: Int) =
        request({ repository.post<Any>(APIs.POST_MISSION_SIGN_IN, mapOf("isReward" to isReward, "coinNum" to coinNum), Any::class.java) },
            showFailure) { signInResult.postValue(coinNum.toString()) }

    /**
     * The slot id is fixed in the body, the outcome is ignored, and failures are not toasted.
     */
    fun reportRewardAdShow() =
        request({ repository.post<Any>(APIs.POST_MISSION_REWARD_SHOW, mapOf("adSlotId" to 50), Any::class.java) }) {}

    /**
     * count is sent to the server as stepNum.
     */
    fun reportWalkCount(count: Int) =
        request({ repository.post<Any>(APIs.POST_MISSION_WALK_NUM_REPORT, mapOf("stepNum" to count), Any::class.java) },
            showFailure) { walkReportResult.postValue(it) }

    /**
     * The server's reply, not the type, is posted to openCardResult; failures are toasted.
     */
    fun openCard(type: Int) =
        request({ repository.post<Any>(APIs.POST_MISSION_CARD_OPEN, mapOf("type" to type), Any::class.java) },
            showFailure) { openCardResult.postValue(it) }

    fun getViewEpisodeMissionInfo() =
        request({ repository.get<ViewEpisodeMissionInfoBean>(APIs.GET_MISSION_VIEW_EPISODE_INFO, null, ViewEpisodeMissionInfoBean::class.java) }) {
            viewEpisodeMissionInfoResult.postValue(it)
        }

    /** 看剧红包：type 0 看了一集，1 红包已开；答回的红包状态给悬浮窗 */
    fun viewEpisodePacketOpenReport(packetId: Int, type: Int) =
        request({ repository.post<ViewEpisodeMissionInfoBean>(APIs.POST_MISSION_VIEW_EPISODE_REPORT, mapOf("packetId" to packetId, "type" to type), ViewEpisodeMissionInfoBean::class.java) }) {
            // refresh runs on the IO pool thread before the result is posted, so the manager holds
            // the new packet info before observers react.
            MissionViewVideoManager.refresh(it.packetInfo)
            viewEpisodePacketOpenResult.postValue(it)
        }

    /**
     * Parses a list of tasks through a TypeToken, and a failure leaves missionListResult
     * unchanged.
     */
    fun getMissionList() =
        request({ repository.get<ArrayList<MissionTaskBean>>(APIs.GET_MISSION_REWARD_VIEW_COUNT_CONFIG, null,
            object : TypeToken<ArrayList<MissionTaskBean>>() {}.type) }) { missionListResult.postValue(it) }

    /**
     * The fetched config goes to bigRewardConfigResult; a failure posts nothing.
     */
    fun getBigRewardConfig() =
        request({ repository.get<BigRewardConfigBean>(APIs.GET_BIG_REWARD_AD_CONFIG, null, BigRewardConfigBean::class.java) }) {
            bigRewardConfigResult.postValue(it)
        }

    /** 大额奖励：看完（或下载完）一条广告墙广告，上报它的奖励阶段 */
    fun reportBigReward(adType: Int, smoothPlayTime: Int, coinNum: Int) =
        request({ repository.post<BigRewardConfigBean>(APIs.POST_BIG_REWARD_AD,
            mapOf("adType" to adType, "smoothPlayTime" to smoothPlayTime, "coinNum" to coinNum), BigRewardConfigBean::class.java) },
            showFailure) { bigRewardReportResult.postValue(it) }
    // ---- 阅读小说任务（阅读页）：任务配置与读满 loopTime 秒后的金币上报
    val readBookResult = MutableResult<com.kafka.huochai.data.bean.MissionBookBean>()
    /**
     * Posted only when reportBookView succeeds; a rejection is toasted instead.
     */
    val reportReadBookResult = MutableResult<Any>()

    fun getReadBookConfig() =
        request({ repository.get<com.kafka.huochai.data.bean.MissionBookBean>(APIs.GET_MISSION_READ_BOOK, null,
            com.kafka.huochai.data.bean.MissionBookBean::class.java) }) { readBookResult.postValue(it) }

    /**
     * loopCoin is sent as coinNum, and nothing else in the body identifies the reading session.
     */
    fun reportBookView(loopCoin: Int) =
        request({ repository.post<Any>(APIs.POST_MISSION_READ_BOOK, mapOf("coinNum" to loopCoin), Any::class.java) },
            showFailure) { reportReadBookResult.postValue(it) }
}

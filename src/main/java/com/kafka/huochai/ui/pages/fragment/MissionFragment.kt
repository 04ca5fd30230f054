/*
 * Drives the task center: it shows coins and balance, sign-in state and a server-built task list,
 * and routes each task to a reward popup, a game page or the big reward page. MissionRequester
 * results arrive through observers set up in onViewCreated. Refreshes go through setAllRefresh,
 * which onResume and the reward and card results call. The public scheduleAdMessage and
 * showInterstitialAd share interstitialDue and the handler, so at most one interstitial follows
 * each rewarded video once the configured delay has passed. onDestroyView stops the handler,
 * destroys the ad managers and drops the binding.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.AdConfigBean
import com.kafka.huochai.data.bean.MissionTaskBean
import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.data.bean.SignInInfoBean
import com.kafka.huochai.databinding.FragmentMissionBinding
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.InterstitialAdManager
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.pages.activity.BigRewardActivity
import com.kafka.huochai.ui.pages.activity.MissionBalanceActivity
import com.kafka.huochai.ui.pages.activity.MissionWebGameActivity
import com.kafka.huochai.ui.views.CoinShowPopup
import com.kafka.huochai.ui.views.SignInPopup
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.lxj.xpopup.XPopup

/**
 * 任务中心：金币与余额（点开收益页）、每日签到、后台下发的任务列表（看视频领金币、看剧红包、刮刮卡、
 * 小游戏、大额奖励）。看激励视频时按插屏配置在播放 time 秒后允许插一条插屏
 */
class MissionFragment : BaseFragment() {

    companion object {
        /** 小游戏以 startActivityForResult 打开；结果回到宿主后在 onResume 刷新 */
        const val REQUEST_GAME = 1001
        /**
         * The what code of the single delayed message. The handler's callback does not check it
         * and sets interstitialDue for any message.
         */
        private const val MSG_INTERSTITIAL_DUE = 1

        fun newInstance() = MissionFragment()
    }

    class MissionFragmentStates : StateHolder()

    private lateinit var mState: MissionFragmentStates
    lateinit var requester: MissionRequester
    lateinit var adConfigRequester: AdConfigRequester
    lateinit var rewardAdManager: RewardAdManager
    private lateinit var interstitialAdManager: InterstitialAdManager
    /**
     * Nullable and cleared in onDestroyView, so no views are held once the view is gone; showTasks
     * returns early while it is null.
     */
    private var binding: FragmentMissionBinding? = null

    private var signInInfo: SignInInfoBean? = null
    /**
     * Replaced whole by each episode mission result. onTaskClick scans it for the first packet
     * that can be opened and is not yet open.
     */
    private var packets = ArrayList<PacketInfo>()
    /** 正在领的看剧红包，领到金币后报为已开 */
    private var pendingPacketId = -1
    private var interstitialConfig: AdConfigBean? = null
    /**
     * Set true only by the handler message and consumed by showInterstitialAd.
     */
    private var interstitialDue = false
    /**
     * Runs on the main looper, so interstitialDue is only written there. Returning true marks the
     * message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { interstitialDue = true; true }

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(MissionFragmentStates::class.java)
        requester = getFragmentScopeViewModel(MissionRequester::class.java)
        adConfigRequester = getFragmentScopeViewModel(AdConfigRequester::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_mission, 41, mState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BaseFragment inflated the view through DataBindingUtil, so the typed binding can be
        // fetched back from it. The !! throws if no binding is attached.
        val b = DataBindingUtil.getBinding<FragmentMissionBinding>(view)!!
        binding = b
        // The ad managers are created per view and destroyed in onDestroyView. The reward ad
        // starts loading now so it can be ready by the time a task is clicked.
        rewardAdManager = RewardAdManager(AdCodes.MISSION_REWARD_BZ_ID_50, AdCodes.MISSION_REWARD_CSJ_ID_50)
        rewardAdManager.loadRewardAd(mActivity)
        interstitialAdManager = InterstitialAdManager(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9, AdCodes.USER_STAY_INTERSTITIAL_CSJ_ID_9)

        b.llBalance.setOnClickListener { MissionBalanceActivity.startActivity(mActivity) }
        b.llSignIn.setOnClickListener { showSignInPopup() }

        val owner = viewLifecycleOwner
        requester.signInMoneyInfoResult.observe(owner) {
            b.tvCoinNum.text = it.coinNum.toString()
            b.tvMoney.text = it.money
        }
        requester.signInInfoResult.observe(owner) { info ->
            signInInfo = info
            // Counts the days flagged isSignIn in signInDayInfo; for example, three flagged days
            // give 3.
            b.tvSignInTitle.text = "已连续签到 ${info.signInDayInfo.count { it.isSignIn }} 天"
            b.tvSignInBtn.text = if (info.isToadySignIn) "已签到" else "签到"
        }
        requester.viewEpisodeMissionInfoResult.observe(owner) { packets = it.packetInfo }
        requester.missionListResult.observe(owner) { showTasks(it) }
        requester.rewardAdViewReportResult.observe(owner) {
            // Only the episode flow sets a packet id. Reporting it opened leads to the open result
            // observer, which fetches the episode mission info again.
            if (pendingPacketId >= 0) requester.viewEpisodePacketOpenReport(pendingPacketId, 1)
            pendingPacketId = -1
            ToastUtils.showShort("金币已到账")
            setAllRefresh(false)
        }
        requester.openCardResult.observe(owner) {
            ToastUtils.showShort("刮刮卡已开启")
            setAllRefresh(false)
        }
        requester.viewEpisodePacketOpenResult.observe(owner) { requester.getViewEpisodeMissionInfo() }
        // The interstitial is loaded only after its config arrives. The config also supplies the
        // delay that scheduleAdMessage uses.
        adConfigRequester.adConfigResult.observe(owner) {
            interstitialConfig = it
            interstitialAdManager.loadInterstitialAd(mActivity)
        }
        requestInterstitialAdConfig()
    }

    /** 回到任务中心（收益页、小游戏、广告墙之后）都刷新一次 */
    override fun onResume() {
        super.onResume()
        setAllRefresh(false)
    }

    private fun showTasks(tasks: List<MissionTaskBean>) {
        val list = binding?.llTaskList ?: return
        list.removeAllViews()
        for (task in tasks) {
            val row = LayoutInflater.from(mActivity).inflate(R.layout.item_mission_task, list, false)
            row.findViewById<TextView>(R.id.tvTaskTitle).text = task.title
            row.findViewById<TextView>(R.id.tvTaskDesc).text = task.desc
            row.findViewById<TextView>(R.id.tvTaskBtn).apply {
                text = task.btnText
                setOnClickListener { onTaskClick(task) }
            }
            list.addView(row)
        }
    }

    private fun onTaskClick(task: MissionTaskBean) {
        // A maxNum of 0 or less means no daily cap. For example, doneNum 5 with maxNum 5 stops
        // here.
        if (task.maxNum > 0 && task.doneNum >= task.maxNum) {
            ToastUtils.showShort("今日已完成")
            return
        }
        // Unknown types do nothing. Game tasks pass the whole task as JSON along with
        // REQUEST_GAME, and big reward opens with 0.
        when (task.type) {
            "coin" -> showCoinPopup(task.title, task.coinNum, "看视频领取",
                CoinRewardClickListener(this, PacketInfo(rewardCoinNum = task.coinNum)))
            "episode" -> {
                // Takes the earliest packet in list order that is openable and not yet opened. If
                // there is none, the user has not watched enough episodes.
                val index = packets.indexOfFirst { it.isCanOpen && !it.isOpen }
                if (index < 0) {
                    ToastUtils.showShort("再看几集就能领红包")
                    return
                }
                pendingPacketId = packets[index].id
                showCoinPopup(task.title, packets[index].rewardCoinNum, "看视频领红包",
                    ViewEpisodeRewardClickListener(this, packets, index))
            }
            "card" -> showCoinPopup(task.title, task.coinNum, "看视频开卡", object : CoinShowPopup.IOnCoinShowClickListener {
                override fun onPositiveBtnClick(popup: CoinShowPopup) {
                    rewardAdManager.showRewardAd(mActivity, PreOpenCardRewardListener(popup, this@MissionFragment))
                }
            })
            "game" -> MissionWebGameActivity.startActivity(mActivity, task.gameType, GsonUtils.toJson(task), REQUEST_GAME)
            "bigReward" -> BigRewardActivity.startActivity(mActivity, 0)
        }
    }

    private fun showCoinPopup(title: String, coinNum: Int, btnText: String, listener: CoinShowPopup.IOnCoinShowClickListener) {
        // Popups are destroyed on dismiss, so each click builds a fresh one.
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
            .asCustom(CoinShowPopup(mActivity, title, coinNum, btnText, listener)).show()
    }

    private fun showSignInPopup() {
        // The click is ignored until the first sign-in result has arrived.
        val info = signInInfo ?: return
        if (info.isToadySignIn) {
            ToastUtils.showShort("今日已签到")
            return
        }
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(SignInPopup(mActivity, info, object : SignInPopup.IOnSignInTipPopupInterface {
                // Does nothing; the refresh after signing in comes through refreshSignIn.
                override fun onSignInClick(popup: SignInPopup) {}
                override fun refreshSignIn() = onRefreshSignIn()
            })).show()
    }

    /** 签到完成后刷新签到、金币和任务 */
    fun onRefreshSignIn() {
        // Public, so it may be called after the view is destroyed. Returning then avoids requests
        // whose view observers are gone.
        if (view == null) return
        requester.getSignInInfo()
        requester.getMoneyInfo()
        requester.getMissionList()
    }

    fun setAllRefresh(isAutoScroll: Boolean) {
        if (view == null) return
        onRefreshSignIn()
        requester.getViewEpisodeMissionInfo()
        // The cast succeeds only when the fragment's root view is a ScrollView; otherwise there is
        // no scroll.
        if (isAutoScroll) (view as? android.widget.ScrollView)?.smoothScrollTo(0, 0)
    }

    /** 激励视频开始播放：插屏配置的 time 秒后才允许插屏 */
    fun scheduleAdMessage() {
        // Without a loaded config nothing is scheduled, and interstitialDue keeps its current
        // value.
        val time = interstitialConfig?.time ?: return
        interstitialDue = false
        // Removing any pending message first restarts the countdown. For example, with a time of
        // 15, interstitials become allowed 15000 ms after the latest call.
        handler.removeMessages(MSG_INTERSTITIAL_DUE)
        handler.sendEmptyMessageDelayed(MSG_INTERSTITIAL_DUE, time * 1000L)
    }

    /** 激励视频发奖或被点击时：到时间了就插一条插屏（每次激励视频至多一条） */
    fun showInterstitialAd() {
        if (!interstitialDue) return
        // Cleared before showing, so a second reward or click event from the same video does not
        // show another interstitial.
        interstitialDue = false
        interstitialAdManager.showInterstitialAd(object : InterstitialAdManager.IOnInterstitialOperaListener {
            // Show and click are both reported with the manager's report info; the click passes
            // true.
            override fun onAdShow() = adConfigRequester.reportSelfRenderAdInfo(interstitialAdManager.getReportInfo())
            override fun onAdClick() = adConfigRequester.reportSelfRenderAdInfo(interstitialAdManager.getReportInfo(true))
        })
    }

    fun requestInterstitialAdConfig() {
        // Clearing the flag and any pending message before fetching again keeps an old countdown
        // from allowing an ad under the new config.
        handler.removeMessages(MSG_INTERSTITIAL_DUE)
        interstitialDue = false
        adConfigRequester.getAdConfig(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9.second)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing all messages keeps a late countdown from setting interstitialDue after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        rewardAdManager.destroyRewardAd()
        interstitialAdManager.destroyInterstitialAd()
        binding = null
    }
}

/*
 * Shows a daily sign-in calendar in a centered popup and lets the user sign in either directly or
 * by watching a reward ad for extra coins. onCreate gets the activity-scoped requesters, preloads
 * the ad, fills the title, streak and four-column day grid through initData, and starts observing
 * the sign-in result. The sign-in button calls missionRequester.signIn directly, and the reward
 * button does so only after a rewarded ad closes. The result observer hides the sign-in area,
 * posts a SignInEvent, dismisses the popup and calls refreshSignIn. The lateinit fields are set in
 * onCreate, so clicks must come after it.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.SignInInfoBean
import com.kafka.huochai.data.bean.event.SignInEvent
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.pages.activity.BaseActivity
import com.kafka.huochai.ui.views.adapter.SignInDayListAdapter
import com.lxj.xpopup.core.CenterPopupView
import net.csdn.roundview.RoundTextView
import org.greenrobot.eventbus.EventBus

class SignInPopup(context: Context, info: SignInInfoBean,private val listener: IOnSignInTipPopupInterface) : CenterPopupView(context), View.OnClickListener {
    interface IOnSignInTipPopupInterface {
        fun onSignInClick(popup: SignInPopup)
        /**
         * The body is empty, so implementers may leave it out; onSignInResult calls it after the
         * popup is dismissed.
         */
        fun refreshSignIn() {
        }
    }
    private val ivClose: ImageView by lazy { findViewById(R.id.ivClose) }
    private val tvTitleDay: TextView by lazy { findViewById(R.id.tvTitleDay) }
    private val tvTitleCoin: TextView by lazy { findViewById(R.id.tvTitleCoin) }
    private val positiveBtn: RoundTextView by lazy { findViewById(R.id.positiveBtn) }
    private val tvSignInRewardCoin: RoundTextView by lazy { findViewById(R.id.tvSignInRewardCoin) }
    private val tvReward: RoundTextView by lazy { findViewById(R.id.tvReward) }
    private val clSignIn: ConstraintLayout by lazy { findViewById(R.id.clSignIn) }
    private val rvDayInfo: RecyclerView by lazy { findViewById(R.id.rvDayInfo) }
    private lateinit var adapter: SignInDayListAdapter
    /**
     * Stays -1 until an entry flagged isToday is reached in initData.
     */
    private var todayIndex = -1
    private lateinit var missionRequester:MissionRequester
    private lateinit var adConfigRequester:AdConfigRequester
    private lateinit var rewardAdManager: RewardAdManager
    /**
     * Plain sign-in sends this amount; ad sign-in adds the bonus to it.
     */
    private var todayCoin : Int = 0
    private var tomorrowCoin : Int = 0
    private var signInInfo: SignInInfoBean = info
    /**
     * The observer is kept in a field so that onDismiss can remove this same instance.
     */
    private val signInObserver = Observer<String> { onSignInResult(it) }

    val TAG = "SignInPopup"

    override fun getImplLayoutId(): Int = R.layout.popup_sign_in

    override fun getPopupWidth(): Int = ScreenUtils.getAppScreenWidth()

    override fun doAfterShow() {
        super.doAfterShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The observer is removed only when the popup is destroyed on dismiss; otherwise it stays
        // bound to the activity's lifecycle and still receives results.
        if (popupInfo.isDestroyOnDismiss) missionRequester.signInResult.removeObserver(signInObserver)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvReward -> {
                listener.onSignInClick(this)

                val activity = view.context as BaseActivity
                // The cast requires the popup to be hosted by a BaseActivity.
                showRewardAd(true, activity)
            }
            R.id.positiveBtn -> {
                listener.onSignInClick(this)
                missionRequester.signIn(coinNum = todayCoin)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        val activity = context as BaseActivity
        // The requesters are scoped to the activity. The observer below is removed when the popup
        // is dismissed for good, so a later popup's sign-in reaches only that popup.
        missionRequester = ViewModelProvider(activity).get(MissionRequester::class.java)
        adConfigRequester = ViewModelProvider(activity).get(AdConfigRequester::class.java)

        rewardAdManager = RewardAdManager(
            AdCodes.MISSION_REWARD_BZ_ID_50,
            AdCodes.MISSION_REWARD_CSJ_ID_50)

        // The ad is loaded here, ahead of any click on tvReward, so it can be shown without
        // waiting.
        rewardAdManager.loadRewardAd(activity)

        initData(signInInfo)
        // The activity is the lifecycle owner, so delivery stops when the activity is destroyed,
        // even if the popup is not.
        missionRequester.signInResult.observe(activity, signInObserver)

        // Clicks on these three views are debounced for 500 ms, which keeps a quick double tap
        // from calling signIn twice.
        ClickUtils.applyGlobalDebouncing(arrayOf(ivClose, positiveBtn, tvReward), 500L, this)
    }



    private fun onSignInResult(result: String) {
        // The result string is ignored; any emission is treated as a successful sign-in.
        clSignIn.isVisible = false

        EventBus.getDefault().post(SignInEvent(true))

        dismiss()
        listener.refreshSignIn()
    }


    fun initData(bean: SignInInfoBean) {
        // This counts every entry flagged isSignIn, whether or not the days are consecutive.
        var totalSignIn = 0
        val len = bean.signInDayInfo.count()

        for (i in 0 until len) {
            val dayInfo = bean.signInDayInfo[i]
            if (dayInfo.isToday) {
                todayCoin = dayInfo.coinNum
                todayIndex = i
            }

            // the entry right after today holds tomorrow's reward
            if (i == todayIndex + 1) {
                tomorrowCoin = dayInfo.coinNum
            }

            if (dayInfo.isSignIn) {
                totalSignIn++
            }
        }

        // If today is signed in and the next entry pays 20, the title shows tomorrow's 20. If
        // tomorrowCoin is 0, the title falls back to today's amount.
        if (bean.isToadySignIn && tomorrowCoin != 0) {
            tvTitleCoin.text = "明日签到领" + tomorrowCoin + "金币"
        } else {
            tvTitleCoin.text = "今日签到领" + todayCoin + "金币"
        }

        tvTitleDay.text = "已连续签到 " + totalSignIn + " 天"
        tvSignInRewardCoin.text = bean.signInRewardCoinNum.toString() + "金币"

        // The sign-in area is shown only while today is still unsigned.
        if (bean.isToadySignIn) {
            clSignIn.isVisible = false
        } else {
            clSignIn.isVisible = true
        }

        adapter = SignInDayListAdapter(context)
        val gridLayoutManager : GridLayoutManager = GridLayoutManager(context, 4)
        // The last entry takes two of the four columns. With seven entries, row one holds days
        // 1–4, and row two holds days 5 and 6 plus day 7 across two spans, which fills the row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == bean.signInDayInfo.size - 1) 2 else 1
            }
        }
        rvDayInfo.layoutManager = gridLayoutManager
        rvDayInfo.adapter = adapter
        adapter.submitList(bean.signInDayInfo)
    }

    fun showRewardAd(isSignInReward: Boolean, activity: BaseActivity) {
        rewardAdManager.showRewardAd(activity, object : RewardAdManager.IOnRewardOperaListener {
            override fun onBeforeShow() {
                // This is reported before the ad appears; play start and click are reported
                // separately below.
                missionRequester.reportRewardAdShow()
            }

            override fun onRewardAdPlayStart() {
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo())
            }

            override fun onRewardAdClick() {
                // Passing true marks the report as a click, unlike the play-start report above.
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo(true))
            }

            override fun onRewardAdClosed(rewarded: Boolean) {
                // An ad closed without a reward grants nothing.
                if (rewarded) {
                    if (isSignInReward) {
                        // If todayCoin is 10 and signInRewardCoinNum is 30, this calls
                        // signIn(true, 40).
                        missionRequester.signIn(true, todayCoin + signInInfo.signInRewardCoinNum)
                    } else {
                        // In this class, showRewardAd is called only with true, from tvReward, so
                        // this branch is reached only through other callers.
                        missionRequester.rewardAdViewReport(0, signInInfo.rewardCoinNum)
                    }
                }
            }
        })
    }
}

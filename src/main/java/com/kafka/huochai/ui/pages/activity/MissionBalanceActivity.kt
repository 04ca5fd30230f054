/*
 * Shows the user's coin and cash balance, a grid of withdrawal tiers followed by VIP redemption
 * items, and a confirm button whose text, colour and canConfirm flag follow the selected item.
 * Data comes from requester.getMoneyInfo(); the signInMoneyInfoResult observer rebuilds the list
 * and the selection, and each success observer (withdrawal, ad-view report, VIP exchange) calls
 * getMoneyInfo again to refresh the page. Confirm either opens a redemption dialog, plays a reward
 * ad, opens the sign-in popup, or withdraws directly, depending on the selected item. The ad
 * callbacks share extractAfterAd and currentPosition with the click handler to decide what a
 * rewarded close does.
 */
package com.kafka.huochai.ui.pages.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.ExtractMoney
import com.kafka.huochai.data.bean.SignInMoneyInfo
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.views.ExtractMoneyConfigPopup
import com.kafka.huochai.ui.views.ITopBarListener
import com.kafka.huochai.ui.views.ScreenCastRewardCast
import com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
import com.kafka.huochai.util.NumberUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlin.math.abs

class MissionBalanceActivity : BaseActivity(), ITopBarListener {

    companion object {
        /** 启动自身 */
        fun startActivity(mAct: Activity) {
            val intent = Intent(mAct, MissionBalanceActivity::class.java)
            mAct.startActivity(intent)
        }
    }

    /**
     * Resolved on first access, which happens in the balance observer.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rvExtractMoney) }
    private val clickProxy: ClickProxy by lazy { ClickProxy() }

    /**
     * Latest balance response; stays null until the first result, so onBalanceClick does nothing
     * before then.
     */
    private var signInMoneyInfo: SignInMoneyInfo? = null
    /**
     * Assigned only in showExtractPopup, and the ad-view report observer dismisses it, so that
     * report is expected only after this popup has been created.
     */
    private lateinit var extractMoneyConfigPopup: ExtractMoneyConfigPopup
    // 是否正在播放广告
    private var isAdPlaying = false
    // 是否关闭了广告
    private var isAdClosed = false
    // 是点击了提现按钮
    private var extractAfterAd = false

    /**
     * Built in getDataBindingConfig and handed to the layout through the balanceAdapter binding
     * parameter.
     */
    private lateinit var balanceAdapter: ExtractMoneyListAdapter

    /**
     * 零钱余额提现主页状态
     */
    class MissionBalanceStates : StateHolder() {
        /**
         * Holds text, not a number; animateCoin parses it back, so it must stay numeric.
         */
        val coinNumber = State("0")

        val moneyNumber = State("0")

        val confirmBtnText = State("去提取")

        /**
         * Colour resource id; the _50 variant marks the disabled state.
         */
        val confirmBtnBg = State(R.color.color_ff333d)

        /**
         * Withdrawal tiers come first, then redeem items; the item at currentPosition is the one
         * marked isSelected.
         */
        val extractMoneyList = State(ArrayList<ExtractMoney>())
    }

    private lateinit var mState: MissionBalanceStates

    private lateinit var requester: MissionRequester

    private lateinit var adConfigRequester: AdConfigRequester

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Built in onCreate with two ad codes and released in onDestroy.
     */
    private lateinit var rewardAdManager: RewardAdManager

    // 当前选中的余额位置
    private var currentPosition: Int = 0;

    // 当前余额
    private var moneyBalance: Double = 0.00;

    /** 是否可以点击确认按钮 */
    var canConfirm: Boolean = false

    /**
     * Creates the adapter and its selection logic, then binds state, top bar, click proxy and
     * adapter to the layout. A tap on the selected item does nothing. Otherwise the new item is
     * copied with isSelected true, the old one with false, and the button is recomputed. For
     * example, with a balance of 3.5 and a tier whose extractMoney is "5", the button is disabled
     * and reads the low-balance text.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 配置 RecyclerView 配置
        balanceAdapter = ExtractMoneyListAdapter(mAct)
        balanceAdapter.setOnItemClickListener { _, _, position ->
                if (position != currentPosition) {
                    // An empty fallback list would make the index below throw, so taps are
                    // expected only once the list is loaded.
                    val moneyList = mState.extractMoneyList.get() ?: ArrayList()
                    val selectedMoney = moneyList[position]
                    moneyList[position] = selectedMoney.copy(isSelected = true)
                    moneyList[currentPosition] = moneyList[currentPosition].copy(isSelected = false)
                    // A fresh ArrayList is set so the State receives a new object rather than the
                    // one it already holds.
                    mState.extractMoneyList.set(ArrayList(moneyList))

                    // Redeem items are enabled by the server's isRedeemable flag, not by comparing
                    // against moneyBalance.
                    if (selectedMoney.isRedeem) {
                        if (selectedMoney.isRedeemable) {
                            canConfirm = true
                            mState.confirmBtnText.set("${selectedMoney.productPrice}元兑换${selectedMoney.extractMoney}会员")
                            mState.confirmBtnBg.set(R.color.color_ff333d)
                        } else {
                            canConfirm = false
                            mState.confirmBtnText.set("余额不足")
                            mState.confirmBtnBg.set(R.color.color_ff333d_50)

                        }
                    } else {
                        // 余额不足最小提现额度
                        if (moneyBalance < moneyList[position].extractMoney.toDouble()) {
                            canConfirm = false
                            mState.confirmBtnText.set("余额少于最低提现档位")
                            mState.confirmBtnBg.set(R.color.color_ff333d_50)
                        } else {
                            canConfirm = true
                            mState.confirmBtnText.set("去提取")
                            mState.confirmBtnBg.set(R.color.color_ff333d)
                        }
                    }

                    // Updated last because the line that deselects the old item still needs the
                    // previous index.
                    currentPosition = position
                }
            }

        return DataBindingConfig(R.layout.activity_mission_balance, BR.vm, mState)
            .addBindingParam(BR.topBarListener, this)
            .addBindingParam(BR.click, clickProxy)
            .addBindingParam(BR.balanceAdapter, balanceAdapter)
    }

    /**
     * Bound to the layout as the click parameter; both handlers read shared page state.
     */
    inner class ClickProxy {

        /** 提现 */
        fun onConfirmClick() {
            // Disabled states set canConfirm false, so the button stays visible but ignores
            // clicks.
            if (!canConfirm) return

            val moneyList = mState.extractMoneyList.get() ?: ArrayList()
            var curMoney = moneyList[currentPosition]

            if(curMoney.isRedeem){
                // Redemption only asks for confirmation here; the exchangeVipResult observer shows
                // the toast and reloads the balance.
                CommonDialog(mAct)
                    .setTitle("确认${curMoney.productPrice}元兑换${curMoney.extractMoney}会员？")
                    .setPositiveButton("兑换")
                    .setPositiveButtonTextColor(ContextCompat.getColor(mAct, R.color.color_ff333d))
                    .setPositiveClickListener {
                        requester.exchangeVip(curMoney.extractId)
                        it.dismiss()
                    }
                    .setNegativeClickListener {
                        it.dismiss()
                    }
                    .show()
            }else{
                // 配置签到天数列表，说明要签到
                if (curMoney.extractConfig.dayInfo.isNotEmpty()) {
                    // A single sign-in day means one ad unlocks the withdrawal, so extractAfterAd
                    // makes the rewarded close withdraw; several days go through the sign-in popup
                    // instead.
                    if (curMoney.extractConfig.dayInfo.size == 1) {
                        extractAfterAd = true
                        showRewardAd()
                    } else {
                        showExtractPopup(curMoney)
                    }
                } else {
                    // Tiers without sign-in requirements withdraw at once; the result observer
                    // refreshes the balance.
                    requester.extractMoney(0, curMoney.extractId)
                }
            }
        }

        /** 余额详情 */
        fun onBalanceClick() {
            signInMoneyInfo?.let {
                MissionBalanceDetailActivity.startActivity(mAct, it.coinNum, it.money)
            }
        }
    }

    /**
     * Both requesters are activity-scoped and added as lifecycle observers so they receive this
     * activity's lifecycle events.
     */
    override fun initViewModel() {
        // 通过 ViewModelProvider 为 MissionBalanceActivity 的 ActivityScope 域, 向上关联或创建 ViewModel
        mState = getActivityScopeViewModel(MissionBalanceStates::class.java)

        // 通过 ViewModelProvider 为本页面关联 MissionRequester，用来发起本页的数据请求
        requester = getActivityScopeViewModel(MissionRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)

        lifecycle.addObserver(requester)
        lifecycle.addObserver(adConfigRequester)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载 激励广告
        rewardAdManager = RewardAdManager(AdCodes.MISSION_REWARD_BZ_ID_50, AdCodes.MISSION_REWARD_CSJ_ID_50)
        // Loading starts immediately so an ad can be ready by the time the user confirms.
        rewardAdManager.loadRewardAd(mAct)

        requester.signInMoneyInfoResult.observe(this){
            this.signInMoneyInfo = it
            this.moneyBalance = it.money.toDouble()

            mState.coinNumber.set(it.coinNum.toString())
            mState.moneyNumber.set(it.money)

            // With an empty tier list the grid, selection and button keep their previous values.
            if (it.extractMoney.isNotEmpty()) {
                // 显示三个
                val spanCount = if (it.extractMoney.size < 3) it.extractMoney.size else 3
                // Every refresh moves the selection back to the first tier, including refreshes
                // after a withdrawal or exchange.
                currentPosition = 0
                val gridLayoutManager = GridLayoutManager(mAct, spanCount)
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.itemAnimator = null

                // This mutates the response list in place. moneyList is that same list, and the
                // redeem items are appended to it.
                it.extractMoney.set(0, it.extractMoney[currentPosition].copy(isSelected = true))

                val moneyList = it.extractMoney

                it.redeemVipList.forEach {
                    // Redeem entries use named arguments for productPrice, isRedeemable and
                    // isRedeem, and are the only items with isRedeem true.
                    moneyList.add(ExtractMoney(it.productId,it.productName, it.tagTitle,
                        productPrice = it.productPrice,
                        isRedeemable = it.isRedeemable,
                        isRedeem = true))
                }

                mState.extractMoneyList.set(ArrayList(moneyList))

                // Index 0 is always a withdrawal tier here, because redeem items were appended
                // after it. For example, money "12.3" against a tier of "10" enables the button.
                var money = it.money.toDouble()
                if (money < it.extractMoney[currentPosition].extractMoney.toDouble()) {
                    canConfirm = false
                    mState.confirmBtnText.set("余额少于最低提现档位")
                    mState.confirmBtnBg.set(R.color.color_ff333d_50)
                }else{
                    canConfirm = true
                    mState.confirmBtnText.set("去提取")
                    mState.confirmBtnBg.set(R.color.color_ff333d)
                }
            }
        }

        requester.extractMoneyResult.observe(this){
            ToastUtils.showShort("提现成功")
            requester.getMoneyInfo()
        }

        requester.rewardAdViewReportResult.observe(this){
            requester.getMoneyInfo()
            ToastUtils.showShort("观看成功")

            // Closes the sign-in popup once the ad view has been recorded.
            extractMoneyConfigPopup.dismiss()
        }

        requester.exchangeVipResult.observe(this){
            requester.getMoneyInfo()
            ToastUtils.showShort("兑换成功")
        }

        // Initial load; every later reload comes from the result observers.
        requester.getMoneyInfo()
    }

    override fun onBackClick() {
        super.onBackClick()
        finish()
    }

    override fun onRightTextClick() {
        super.onRightTextClick()

        CommonWebviewActivity.startActivity(mAct,8)
    }

    /**
     * The positive button withdraws once the last day in dayInfo is signed. Otherwise, if today is
     * not signed, it plays an ad with extractAfterAd false, so the rewarded close reports the view
     * instead of withdrawing. If today is already signed but the last day is not, the click does
     * nothing.
     */
    private fun showExtractPopup(item: ExtractMoney) {
        extractMoneyConfigPopup = ExtractMoneyConfigPopup(mAct, item.extractConfig, object : ExtractMoneyConfigPopup.IOnCoinShowClickListener {
            override fun onPositiveBtnClick(popup: ExtractMoneyConfigPopup) {
                if (item.extractConfig.dayInfo[item.extractConfig.dayInfo.size - 1].isSignIn) {
                    requester.extractMoney(0, item.extractId)
                } else if (!item.extractConfig.isTodaySign) {
                    extractAfterAd = false
                    showRewardAd()
                }
            }
        })

        // Only the back key closes it; outside taps are ignored, and the view is destroyed on
        // dismiss.
        XPopup.Builder(mAct)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .asCustom(extractMoneyConfigPopup)
            .show()

    }

    /**
     * 展示并动画展示零钱
     * @param fromNum Float
     * @param toNum Float
     */
    fun animateMoney(fromNum: Float, toNum: Float) {
        // Each frame takes the absolute value and formats it to two decimals; for example,
        // animating from 0 to 1.5 over 500 ms ends at the 1.5 text.
        val animator = ValueAnimator.ofFloat(fromNum, toNum)
        animator.duration = 500
        animator.addUpdateListener { a ->
            mState.moneyNumber.set(NumberUtils.keep2DecimalNum(abs((a.animatedValue.toString()).toDouble())))
        }
        animator.start()
    }

    /**
     * 展示并动画展示福利币
     * @param addNum Int
     */
    fun animateCoin(addNum: Int) {
        val coinText = mState.coinNumber.get() ?: "0"
        // Text such as "12.0" becomes 12, and the count animates to 12 + addNum over 700 ms.
        val animator = ValueAnimator.ofInt(coinText.toDouble().toInt(), coinText.toDouble().toInt() + addNum)
        animator.duration = 700
        animator.addUpdateListener { a ->
            mState.coinNumber.set(a.animatedValue.toString())
        }
        animator.start()
    }

    /** 激励广告 */
    private fun showRewardAd() {
        // Listener callbacks run as the ad progresses; onBeforeShow and onReward add no behaviour
        // of their own.
        rewardAdManager.showRewardAd(mAct, object : RewardAdManager.IOnRewardOperaListener {
            override fun onBeforeShow() {
            }

            override fun onReward() {
                super.onReward()
            }

            override fun onRewardAdClick() {
                // Clicks are reported with getReportInfo(true), playback starts without it.
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo(true))
            }

            override fun onRewardAdPlayStart() {
                LogUtil.d(TAG, "onRewardAdPlayStart")
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo())
                // The hint overlay is shown only in the withdraw-after-ad flow, on whatever
                // activity is on top; it lets touches pass through and cannot be dismissed by the
                // user.
                if (extractAfterAd) {
                    ActivityUtils.getTopActivity()?.let {
                        XPopup.Builder(it)
                            .hasShadowBg(false)
                            .hasBlurBg(false)
                            .isViewMode(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .offsetY(300)
                            .isClickThrough(true)
                            .enableDrag(false)
                            .asCustom(ScreenCastRewardCast(it, "广告播完即可提现\n请勿关闭"))
                            .show()
                    }
                }
            }

            override fun onRewardAdClosed(isRewarded: Boolean) {
                // A close without reward does nothing, and currentPosition is read at close time,
                // not when the ad was requested.
                if (isRewarded) {
                    val moneyList = mState.extractMoneyList.get() ?: ArrayList()

                    val currentMoney: ExtractMoney = moneyList[currentPosition]
                    // 提现前广告
                    if (extractAfterAd) {
                        requester.extractMoney(0, currentMoney.extractId)
                    } else {
                        requester.rewardAdViewReport(16, 0, currentMoney.extractId)
                    }
                }
            }

        })
    }

    /**
     * Reuses one popup, updates the title only for non-empty text, and schedules an automatic
     * dismissal after dismissDelayMillis.
     */
    fun showLoading(loadingContent: String = "") {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(mAct)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading()
                .setStyle(LoadingPopupView.Style.ProgressBar)
        }

        if (!TextUtils.isEmpty(loadingContent)) {
            loadingPopup!!.setTitle(loadingContent)
        }

        loadingPopup!!.show()

        // Clearing the pending message first means each call restarts the five-second timeout
        // rather than stacking timers.
        handler.removeMessages(dismissMessageWhat)
        handler.sendEmptyMessageDelayed(dismissMessageWhat, dismissDelayMillis)
    }

    private val dismissDelayMillis: Long = 5000
    private val dismissMessageWhat = 1000
    /**
     * Runs on the main looper, so the timed dismissal touches the popup on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Skips dismissal when no popup was ever created.
            if (msg.what == dismissMessageWhat && loadingPopup != null) {
                dismissLoading()
            }
        }
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    override fun onDestroy() {
        // Ad resources are released before the base class tears down the activity.
        rewardAdManager.destroyRewardAd()
        super.onDestroy()
    }

    /**
     * These top-bar callbacks only forward to the default listener behaviour.
     */
    override fun onTitleClick() {
        super.onTitleClick()
    }

    override fun onRight2Click() {
        super.onRight2Click()
    }

    override fun onRightIconClick() {
        super.onRightIconClick()
    }

    override fun onLeft2BtnClick() {
        super.onLeft2BtnClick()
    }

}

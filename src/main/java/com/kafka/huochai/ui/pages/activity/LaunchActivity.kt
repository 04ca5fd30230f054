/*
 * Runs the cold-start screen: it handles first-run privacy consent, logs in for a token, loads two
 * splash ads (AMPS and CSJ) and shows at most one, then opens MainActivity and finishes. onCreate
 * builds the ad objects and then calls startAppInit at once or after consent. startAppInit starts
 * both ad loads and the token login; each callback then reports to tryEnterMain. tryEnterMain
 * reads shared loaded/finished flags, splashShown and adCallbackReceived to pick an ad or leave
 * for the main screen. Two Handler messages give a 5000 ms ad timeout, started in onResume, and an
 * 8000 ms fallback jump; showing a splash cancels the jump, and onDestroy cancels both.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.ActiveReportEvent
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.LaunchRequester
import com.kafka.huochai.domain.request.MainRequester
import com.kafka.huochai.domain.request.ReportRequester
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.ReportActiveManager
import com.kafka.huochai.ui.views.IOnPrivacyPopupClickListener
import com.kafka.huochai.ui.views.PrivacyPopup
import com.kafka.huochai.util.AppIdsUpdater
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.OaidHelper
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.manager.AppStatusManager
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * Also receives OAID results through AppIdsUpdater, registered in onCreate and removed in
 * onDestroy.
 */
class LaunchActivity : BaseActivity(), AppIdsUpdater {

    /**
     * Built in initSplashAds only when the CSJ switch is on; null otherwise.
     */
    private var splashAdSlot: AdSlot? = null
    /**
     * Assigned only in onSplashRenderSuccess, so showCsjSplash has a view to add only after a
     * render succeeded.
     */
    private var csjSplashAd: CSJSplashAd? = null
    private var csjSplashLoadListener: TTAdNative.CSJSplashAdListener? = null
    private var splashAdListener: CSJSplashAd.SplashAdListener? = null
    /**
     * AMPS ecpm read in tryEnterMain when both ads loaded, compared with the stored CSJ price; 0.0
     * when the AMPS ad is absent.
     */
    private var ecpm = 0.0
    /**
     * Set together with launchAction only when the starting intent carries a data URI; passed on
     * to MainActivity.
     */
    private var launchUri: Uri? = null

    companion object {
        /**
         * Starts this screen with the given string under "notifyData", which onCreate reads back
         * and forwards to MainActivity.
         */
        fun startActivity(mAct: Activity, data: String) {
            val intent = Intent(mAct, LaunchActivity::class.java)
            intent.putExtra("notifyData", data)
            mAct.startActivity(intent)
        }
    }

    /**
     * Data-binding state for the layout; topMargin starts at 200 and appTag is read once from the
     * application.
     */
    class LaunchStates : StateHolder() {
        val topMargin = State(200)
        val appTag = State(HCApplication.instance.getAppTag())
    }

    /**
     * Stays 0 until a splash's show callback sets it; startMainActivity reports the exposure
     * duration only when it is non-zero.
     */
    private var adShowTime = 0L

    private lateinit var states: LaunchStates
    private lateinit var privacyPopup: PrivacyPopup
    private lateinit var requester: LaunchRequester
    private lateinit var mainRequester: MainRequester
    private lateinit var reportRequester: ReportRequester
    private lateinit var adConfigRequester: AdConfigRequester
    private var initialized = false
    /**
     * Set false in onPause and true at the end of onResume. When an ad closes while the screen is
     * paused, jumpIfCanClick sets it true so that the next onResume does the jump.
     */
    var canJumpImmediately = false
    /**
     * Stays null when the AMPS switch is off, so later calls on it do nothing.
     */
    private var ampsSplashAd: AMPSSplashAd? = null
    private var csjAdNative: TTAdNative? = null

    /**
     * Empty unless the intent had a "notifyData" extra.
     */
    private var notifyData: String = ""

    // 标示启动页加载情况
    private var ampsAdLoaded = false
    /**
     * "Finished" means the network's result is known, whether it succeeded or failed; "Loaded"
     * means an ad is ready to show. tryEnterMain waits for both finished flags before it picks an
     * ad without a timeout.
     */
    private var ampsAdFinished = false
    private var csjAdLoaded = false
    private var csjAdFinished = false
    // 是否在onResume中启动超时计时器
    private var pendingResumeTimer = false
    @Volatile
    private var jumpInProgress = false
    // 是否收到过开屏广告结果
    private var adCallbackReceived = false
    // 已展示启动页广告，预防超时展示
    private var splashShown = false
    // 开始请求token的时间
    @Volatile
    private var requestTime = 0L
    // 广告加载的时间
    @Volatile
    private var adStartTime = 0L
    // 是否展示开屏广告
    private var hasSplashAd = false

    /**
     * Message for the fallback jump, handled by calling startMainActivity directly.
     */
    private val jumpWhat = 1001

    /**
     * Message for the ad timeout, handled by tryEnterMain(true, true).
     */
    private val timeoutWhat = 1002

    // 懒加载广告容器布局
    private val adContainerLazy: Lazy<FrameLayout> = lazy { findViewById(R.id.flAds) }
    /**
     * Looked up lazily, on first use after the layout has been inflated, so the getter must not be
     * read before the content view exists.
     */
    private val adContainer: FrameLayout
        get() = adContainerLazy.value

    /**
     * Holds the intent's action as a string, and only when the intent has data; otherwise it stays
     * empty.
     */
    private var launchAction: String = ""

    /**
     * One value for the AMPS request timeout, the CSJ load timeout, the timer started in onResume
     * and the base of the 8000 ms fallback.
     */
    private val adTimeout: Long = 5000

    /**
     * Runs on the main looper, so timeout and jump handling happen on the UI thread, like the ad
     * and LiveData callbacks.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                timeoutWhat -> {
                    tryEnterMain(true, true)
                }

                jumpWhat -> {
                    startMainActivity()
                }
            }
        }
    }

    /**
     * Sets fontScale to 1.0 on the incoming configuration and builds the context from it, so the
     * system font size does not scale this screen; without resources the context is used
     * unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val config: Configuration? = newBase?.resources?.configuration?.apply {
            fontScale = 1.0f
        }
        if (config != null) {
            super.attachBaseContext(newBase?.createConfigurationContext(config))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_launch, BR.vm, states)

    /**
     * mainRequester is the only one of the four requesters not added as a lifecycle observer.
     */
    override fun initViewModel() {
        states = getActivityScopeViewModel(LaunchStates::class.java)
        requester = getActivityScopeViewModel(LaunchRequester::class.java)
        mainRequester = getActivityScopeViewModel(MainRequester::class.java)
        reportRequester = getActivityScopeViewModel(ReportRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)

        lifecycle.addObserver(requester)
        lifecycle.addObserver(reportRequester)
        lifecycle.addObserver(adConfigRequester)
    }

    /**
     * Either forwards a resumed or non-root launch and closes, or wires the observers and starts
     * the consent or init path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取推送传递的参数
        intent?.let {
            it.getStringExtra("notifyData")?.let { data ->
                notifyData = data
                LogUtil.d(TAG, "notifyData:$notifyData")
            }
            // launchAction and launchUri are filled only for intents with data, so a forward in
            // the branch below happens only for such links.
            it.data?.let { uri ->
                launchAction = it.action.toString()
                launchUri = uri
            }
        }

        // 从后台回到前台或不是任务根页面时，直接关闭启动页
        if (!intent.flags.and(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).equals(0) || !isTaskRoot) {
            LogUtil.d(TAG,"启动页是从后台进入前台，直接关闭启动页面，不显示:$launchAction | $launchUri")
            // An empty action means there is nothing to deliver, so the screen just closes;
            // finishing waits 300 ms.
            if (!TextUtils.isEmpty(launchAction)) {
                AppStatusManager.getInstance()?.setAppStatus(1)
                MainActivity.startActivity(mAct, notifyData, launchAction, launchUri)
            }
            ThreadUtils.runOnUiThreadDelayed(
                { finish() }, 300
            )
            return
        }

        // Runs only on a real cold start, after the early return above.
        val mmkv = MMKV.defaultMMKV()
        //重置后台标示位置
        mmkv.encode("backHomeTime", 0L)
        //重置青少年模式
        CommonUtils.setYoungerModeEnable(false)

        //注册oaid回调
        OaidHelper.addOnAppIdsUpdater(this)
        // Both results are only stored in MMKV here; this screen does not read them again.
        mainRequester.adsConfigResult.observe(this, {
            //保存广告配置信息
            mmkv.encode("adsConfig", GsonUtils.toJson(it))
        })
        mainRequester.auditSwitchResult.observe(this, {
            //保存审核开关状态
            mmkv.encode("auditSwitch", it.isOpen)
        })
        // Must come before startAppInit, which calls loadAd and loadSplashAd on the objects built
        // here; before that call they are null and the calls are skipped.
        initSplashAds()
        // The popup's callbacks drive the first-run path: agree starts init with third-party
        // setup, disagree closes the app screen.
        privacyPopup = PrivacyPopup(mAct, object : IOnPrivacyPopupClickListener {
            override fun onAgree() {
                // Consent is recorded inside startAppInit by writing hasShowPriWarn, so later
                // resumes also post the fallback jump.
                startAppInit(true)
                // The fallback jump that onResume holds back until consent starts from the agree.
                handler.sendEmptyMessageDelayed(jumpWhat, adTimeout + 3000)
            }

            override fun onDisAgree() {
                finish()
            }

            override fun onPrivacyClick() {
                CommonWebviewActivity.startActivity(mAct, 2)
            }

            override fun onUserAgreementClick() {
                CommonWebviewActivity.startActivity(mAct, 1)
            }
        })
        // The token is saved and put into the request headers before config and audit are
        // requested, so those requests carry it.
        requester.initResult.observe(this, { token ->
            LogUtil.d("获取到的token")
            mmkv.encode("accessToken", token)
            DataRepository.requestHeaders["x-access-token"] = token
            mainRequester.getAdsConfig()
            mainRequester.getAuditSwitch()
            tryEnterMain(false)
        })
        // On failure tryEnterMain(false) still proceeds when a token is already stored in MMKV.
        requester.initFailedResult.observe(this, {
            tryEnterMain(false)
        })
        //判断隐私弹窗是否显示过
        if (mmkv.decodeBool("hasShowPriWarn", false)) {
            // Returning users skip the popup; a first run shows it after 500 ms and waits for an
            // answer.
            startAppInit()
        } else {
            //延迟显示弹窗
            ThreadUtils.runOnUiThreadDelayed(
                { showPrivacyPopup(this) }, 500
            )
        }
    }

    /**
     * The popup cannot be closed by back or an outside touch, so only its buttons move the flow
     * on.
     */
    private fun showPrivacyPopup(activity: LaunchActivity) {
        XPopup.Builder(activity.mAct).isDestroyOnDismiss(true).hasStatusBar(false)
            .isRequestFocus(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(privacyPopup).show()
    }

    /**
     * Both Handler messages are removed so that no timeout or jump runs against a destroyed
     * screen.
     */
    override fun onDestroy() {
        ampsSplashAd?.destroy()
        ampsSplashAd = null
        csjSplashAd?.mediationManager?.destroy()
        handler.removeMessages(timeoutWhat)
        handler.removeMessages(jumpWhat)
        OaidHelper.removeOnAppIdsUpdater(this)
        super.onDestroy()
    }

    /**
     * Returns true for Home and Back, so the key goes no further and Back cannot leave the launch
     * flow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d(TAG, "onPause canJumpImmediately== $canJumpImmediately")
        canJumpImmediately = false
    }

    /**
     * Runs the pending jump, arms the ad timer once, and posts the fallback jump on every resume
     * after consent.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "onResume canJumpImmediately== $canJumpImmediately")
        if (canJumpImmediately) {
            jumpIfCanClick()
        }
        //启动计时器
        if (pendingResumeTimer) {
            // adStartTime is reset here, so delayToMain measures its 2000 ms from when the timer
            // starts, not from the load request.
            adStartTime = System.currentTimeMillis()
            handler.sendEmptyMessageDelayed(timeoutWhat, adTimeout)
            pendingResumeTimer  = false
        }
        // Fallback jump 8000 ms after each resume (5000 timeout plus 3000) once privacy consent is
        // stored, so an unanswered privacy popup stays. Only a shown splash or onDestroy removes it.
        if (MMKV.defaultMMKV().decodeBool("hasShowPriWarn", false)) {
            handler.sendEmptyMessageDelayed(jumpWhat, adTimeout + 3000)
        }
        canJumpImmediately = true
    }

    /** 启动首页 */
    private fun startMainActivity() {
        // Reports how long the splash was on screen, counting up to this jump, before leaving.
        if (adShowTime != 0L) {
            val activeEvent = ActiveReportEvent(2, "开屏曝光", adShowTime, System.currentTimeMillis() - adShowTime)
            ReportActiveManager.addActiveReportEvent(activeEvent)
        }

        AppStatusManager.getInstance()?.setAppStatus(1)
        MainActivity.startActivity(mAct, notifyData, launchAction, launchUri)
        overridePendingTransition(R.anim.alph_in, R.anim.alph_out)
        finish()
    }

    /**
     * In the foreground it jumps at once; while paused it only sets the flag, and the jump happens
     * in the next onResume.
     */
    private fun jumpIfCanClick() {
        LogUtil.d(TAG, "jumpWhenCanClick canJumpImmediately== $canJumpImmediately")
        if (canJumpImmediately) {
            ampsAdLoaded = false
            startMainActivity()
        } else {
            canJumpImmediately = true
        }
    }

    /**
     * needInit is true only from the privacy agree callback; the call also records consent and
     * starts token login 200 ms later.
     */
    private fun startAppInit(needInit: Boolean = false) {
        // Only the privacy agree path passes true. Returning users' SDKs start in HCApplication.
        if (needInit) {
            HCApplication.instance.initThirdParty()
        }
        BDConvert.sendLaunchEvent(mAct)
        CommonUtils.clearMMKVData()

        PushAgent.getInstance(mAct).onAppStart()
        //记录隐私弹窗已显示
        MMKV.defaultMMKV().encode("hasShowPriWarn", true)
        initHeaders()
        // 是否展示开屏广告以广告配置为准
        hasSplashAd = CommonUtils.adConfigBean.startPageAds == 1

        // Decided from the ad config once per call, before this call's own getAdsConfig request
        // goes out. When false, no ad loads and only the token path in tryEnterMain opens the main
        // screen.
        if (hasSplashAd) {
            adStartTime = System.currentTimeMillis()
            // A disabled network is marked finished and not loaded at once, so tryEnterMain never
            // waits for it.
            if (GMAdPriceManager.getPLSwitch(AdCodes.COLD_SPLASH_ID_1)) {
                ampsSplashAd?.loadAd()
            } else {
                ampsAdLoaded = false
                ampsAdFinished = true
                tryEnterMain(true)
            }

            if (GMAdPriceManager.getGMSwitch(AdCodes.COLD_SPLASH_CSJ_ID_1)) {
                // Uses the slot and listener from initSplashAds; CSJ gets the same 5000 ms limit
                // as AMPS.
                csjAdNative?.loadSplashAd(splashAdSlot, csjSplashLoadListener, adTimeout.toInt())
            } else {
                csjAdLoaded = false
                csjAdFinished = true
                tryEnterMain(true)
            }
            // 在onResume中启动计时器
            pendingResumeTimer = true
        }

        // 已有token时请求广告配置和审核开关
        val accessToken = MMKV.defaultMMKV().decodeString("accessToken", "").orEmpty()
        // With a stored token the config requests are sent now; without one they are sent from the
        // initResult observer.
        if (!TextUtils.isEmpty(accessToken)) {
            mainRequester.getAdsConfig()
            mainRequester.getAuditSwitch()
        }

        // 记录开始请求token的时间
        requestTime = System.currentTimeMillis()
        ThreadUtils.runOnUiThreadDelayed(
            { requester.tokenLogin()
                LogUtil.d(TAG, "开始请求token")
            }, 200
        )
    }

    /**
     * Whichever show method runs first wins; splashShown stops the other and any repeat. Removing
     * jumpWhat keeps the fallback from cutting the ad short.
     */
    private fun showCsjSplash() {
        handler.removeMessages(jumpWhat)
        if (splashShown) return
        splashShown = true
        csjSplashAd?.setSplashAdListener(splashAdListener)
        val splashView = csjSplashAd?.splashView
        adContainer.removeAllViews()
        adContainer.addView(splashView)
        // The slot id comes from the mediation's show ecpm and may be null; it is only used for
        // the test toast.
        val slotId = csjSplashAd?.mediationManager?.showEcpm?.slotId
        CommonUtils.showTestAdToast("穿山甲id:${slotId}")
    }

    /**
     * Same guard as showCsjSplash; AMPS draws into adContainer itself.
     */
    private fun showAmpsSplash() {
        handler.removeMessages(jumpWhat)
        if (splashShown) return
        splashShown = true
        CommonUtils.showTestAdToast("火柴盒id:${ampsSplashAd?.spaceId}")
        ampsSplashAd?.show(adContainer)
    }

    /**
     * Empty ids are ignored; a valid one is stored for later launches and put into the request
     * headers.
     */
    override fun onIdsValid(oaid: String) {
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().encode("oaid", oaid)
            DataRepository.initOAIDHeader(oaid)
        }
    }

    /**
     * A stored OAID is used directly; otherwise a device-id lookup is started, and its result
     * comes back through onIdsValid.
     */
    private fun initHeaders() {
        // 初始化通用请求头
        DataRepository.initCommonHeader()
        val oaid = MMKV.defaultMMKV().decodeString("oaid").orEmpty()
        if (!TextUtils.isEmpty(oaid)) {
            DataRepository.initOAIDHeader(oaid)
        } else {
            OaidHelper.getDeviceIds(this, true, false, false)
        }
    }

    /**
     * Builds each network's ad object and listeners without loading; startAppInit starts the
     * loads. Each network is set up only when its price-manager switch is on.
     */
    private fun initSplashAds() {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()

        LogUtil.d(TAG, "初始化开屏广告：${AdCodes.COLD_SPLASH_ID_1.first} | width:$width | height:$height")

        // Marking AMPS finished here lets tryEnterMain decide with CSJ alone.
        if (!GMAdPriceManager.getPLSwitch(AdCodes.COLD_SPLASH_ID_1)) {
            LogUtil.d(TAG, "火柴盒开屏广告未开启")
            ampsAdLoaded = false
            ampsAdFinished = true
        } else {
            val requestParameters = AMPSRequestParameters.Builder()
                .setSpaceId(AdCodes.COLD_SPLASH_ID_1.first)
                .setTimeOut(adTimeout.toInt())
                .setWidth(width)
                .setHeight(height)
                .build()
            // Each load outcome sets both AMPS flags before calling tryEnterMain, which acts once
            // CSJ has also finished or the timer fires.
            ampsSplashAd = AMPSSplashAd(this, requestParameters, object : AMPSSplashLoadEventListener {
                override fun onAmpsAdLoaded() {
                    LogUtil.d(TAG, "onAmpsAdLoaded")
                    ampsAdLoaded = true
                    ampsAdFinished = true
                    tryEnterMain(true)
                }

                // Exposure report: ecpm falls back to 0 when missing, isExposure is 1 and isClick
                // is 0.
                override fun onAmpsAdShow() {
                    LogUtil.d(TAG, "onAmpsAdShow")
                    adShowTime = System.currentTimeMillis()
                    UMCollection.adShow(true, 0)
                    //上报自渲染广告数据
                    val params = HashMap<String, Any?>()
                    params["adSlotId"] = AdCodes.COLD_SPLASH_CSJ_ID_1.second
                    params["codeSlotId"] = ampsSplashAd?.spaceId.orEmpty()
                    params["ecpm"] = ampsSplashAd?.ecpm ?: 0
                    params["isExposure"] = 1
                    params["isClick"] = 0
                    adConfigRequester.reportSelfRenderAdInfo(params)
                }

                // Also reached after a show; then the ad is gone, so the screen moves on through
                // delayToMain.
                override fun onAmpsAdFailed(ampsError: AMPSError?) {
                    LogUtil.d(TAG, "onAmpsAdFailed:${ampsError?.code} | ${ampsError?.message}")
                    ampsAdLoaded = false
                    ampsAdFinished = true
                    tryEnterMain(true)
                    UMCollection.adShow(false, 0)
                    if (splashShown) delayToMain()
                }

                // Leaves now or after the next resume, depending on canJumpImmediately.
                override fun onAmpsAdDismiss() {
                    LogUtil.d(TAG, "onAmpsAdDismiss")
                    jumpIfCanClick()
                }

                // Same report as on show, with isClick set to 1.
                override fun onAmpsAdClicked() {
                    LogUtil.d(TAG, "onAmpsAdClicked")
                    //上报自渲染广告数据
                    val params = HashMap<String, Any?>()
                    params["adSlotId"] = AdCodes.COLD_SPLASH_CSJ_ID_1.second
                    params["codeSlotId"] = ampsSplashAd?.spaceId.orEmpty()
                    params["ecpm"] = ampsSplashAd?.ecpm ?: 0
                    params["isExposure"] = 1
                    params["isClick"] = 1
                    adConfigRequester.reportSelfRenderAdInfo(params)
                }
            })
        }

        // Disabled CSJ counts as finished and not loaded, matching the AMPS handling.
        if (!GMAdPriceManager.getGMSwitch(AdCodes.COLD_SPLASH_CSJ_ID_1)) {
            LogUtil.d(TAG, "穿山甲开屏广告未开启")
            csjAdLoaded = false
            csjAdFinished = true
        } else {
            csjAdNative = TTAdSdk.getAdManager().createAdNative(mAct)
            // Requests full-screen creatives and asks the mediation layer to include load-error
            // details.
            splashAdSlot = AdSlot.Builder()
                .setCodeId(AdCodes.COLD_SPLASH_CSJ_ID_1.first)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true).build()
                )
                .build()
            // Load success only logs; the ad counts as loaded only after a successful render.
            csjSplashLoadListener = object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告加载成功")
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    LogUtil.d(TAG, "穿山甲开屏广告加载失败：${error?.code} | ${error?.msg}")
                    csjAdLoaded = false
                    csjAdFinished = true
                    tryEnterMain(true)
                    UMCollection.adShow(false, 0)
                }

                // The rendered ad is kept so showCsjSplash can take its splash view.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    csjAdLoaded = true
                    csjAdFinished = true
                    csjSplashAd = ad
                    LogUtil.d(TAG, "穿山甲开屏广告渲染成功")
                    tryEnterMain(true)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    LogUtil.d(TAG, "穿山甲开屏广告渲染失败：${error?.code} | ${error?.msg}")
                    csjAdLoaded = false
                    csjAdFinished = true
                    tryEnterMain(true)
                    UMCollection.adShow(false, 0)
                }
            }
            splashAdListener = object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告展示")
                    adShowTime = System.currentTimeMillis()
                    // Saves this show's ecpm under the same code id that tryEnterMain reads with
                    // getGMAdPrice when comparing prices; it defaults to 0.0 when the mediation
                    // gives none.
                    GMAdPriceManager.saveGMAdPrice(AdCodes.COLD_SPLASH_CSJ_ID_1, ad?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0)
                    UMCollection.adShow(true, 0)
                    //上报自渲染广告数据
                    val params = HashMap<String, Any?>()
                    params["adSlotId"] = AdCodes.COLD_SPLASH_CSJ_ID_1.second
                    params["codeSlotId"] = ad?.mediationManager?.showEcpm?.slotId.orEmpty()
                    params["ecpm"] = ad?.mediationManager?.showEcpm?.ecpm ?: 0
                    params["isExposure"] = 1
                    params["isClick"] = 0
                    adConfigRequester.reportSelfRenderAdInfo(params)
                }

                // closeType is only logged; every close type leads to the same jump.
                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    LogUtil.d(TAG, "穿山甲开屏广告关闭：$closeType")
                    jumpIfCanClick()
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告点击")
                    //上报自渲染广告数据
                    val params = HashMap<String, Any?>()
                    params["adSlotId"] = AdCodes.COLD_SPLASH_CSJ_ID_1.second
                    params["codeSlotId"] = ad?.mediationManager?.showEcpm?.slotId.orEmpty()
                    params["ecpm"] = ad?.mediationManager?.showEcpm?.ecpm ?: 0
                    params["isExposure"] = 1
                    params["isClick"] = 1
                    adConfigRequester.reportSelfRenderAdInfo(params)
                }
            }
        }
    }

    /**
     * isAd                入口类型：计时器/广告回调为true，token回调为false
     * isAdTimeout         是否由广告超时计时器触发
     */
    private fun tryEnterMain(isAd: Boolean, isAdTimeout: Boolean = false) {
        // Called by every ad callback, the timeout and the token results; it does nothing once the
        // activity is finishing or destroyed.
        if (mAct.isFinishing || mAct.isDestroyed) return
        LogUtil.d(
            TAG, "intoMain isAd:$isAd | isAdLoadFinish:$ampsAdFinished | isCSJAdLoadFinish:$csjAdFinished |" +
                " isAdLoad:$ampsAdLoaded | isCSJAdLoad:$csjAdLoaded | isHasSplashAd:$hasSplashAd"
        )
        // The ad path waits for both networks unless the timer fired. With one network finished
        // and no timeout, the call does nothing.
        if (isAd) {
            if (ampsAdFinished && csjAdFinished) {
                adCallbackReceived = true
                // When both loaded, a stored CSJ price of 0.0 or a higher CSJ price picks CSJ;
                // AMPS wins only when its ecpm is at least the CSJ price, e.g. 12.0 against 10.0.
                if (ampsAdLoaded && csjAdLoaded && !splashShown) {
                    ecpm = ampsSplashAd?.ecpm ?: 0.0
                    LogUtil.d(TAG, "倍孜开屏广告ecpm:$ecpm | 额外数据：${GsonUtils.toJson(ampsSplashAd?.mediaExtraInfo)}")
                    val adPriceCsj = GMAdPriceManager.getGMAdPrice(AdCodes.COLD_SPLASH_CSJ_ID_1)
                    LogUtil.d(TAG, "穿山甲开屏广告ecpm:$adPriceCsj")
                    CommonUtils.showTestAdToast("倍孜开屏广告ecpm:$ecpm | 穿山甲开屏广告ecpm:$adPriceCsj")
                    if (adPriceCsj == 0.0) {
                        // 都有广告且都收到监听
                        showCsjSplash()
                    } else if (adPriceCsj > ecpm) {
                        // 都有广告，取高价
                        showCsjSplash()
                    } else {
                        showAmpsSplash()
                    }
                } else if (ampsAdLoaded && !splashShown) {
                    LogUtil.d(TAG, "倍孜返回，展示倍孜广告")
                    showAmpsSplash()
                } else if (csjAdLoaded && !splashShown) {
                    LogUtil.d(TAG, "穿山甲返回，展示穿山甲广告")
                    showCsjSplash()
                } else if (!splashShown) {
                    // 都加载失败，进入主页
                    delayToMain()
                }
            } else if (isAdTimeout) {
                // 超时后，已返回的广告加载成功就展示，否则进入主页
                if (ampsAdFinished) {
                    // On timeout, AMPS is checked first; if AMPS has finished, CSJ is not checked,
                    // and an unloaded AMPS leads straight to delayToMain.
                    handler.removeMessages(timeoutWhat)
                    adCallbackReceived = true
                    if (ampsAdLoaded) {
                        showAmpsSplash()
                        return
                    }
                } else if (csjAdFinished) {
                    handler.removeMessages(timeoutWhat)
                    adCallbackReceived = true
                    if (csjAdLoaded) {
                        showCsjSplash()
                        return
                    }
                }
                // Neither ad can be shown, so the screen leaves after the 2000 ms fill.
                delayToMain()
            }
        } else {
            // 已收到广告结果时不处理
            if (adCallbackReceived) return
            // When splash ads are on, the token path does nothing and the ad results or timers
            // decide. Without a stored token nothing happens here, and the fallback jump is what
            // remains.
            if (!hasSplashAd) {
                // 登陆完成，不需要广告，直接进入
                val accessToken = MMKV.defaultMMKV().decodeString("accessToken", "").orEmpty()
                if (!TextUtils.isEmpty(accessToken)) {
                    val nowTime = System.currentTimeMillis()
                    // Same rule as delayToMain but measured from requestTime: a token after 800 ms
                    // waits 1200 ms more, and one after 2000 ms or later goes at once.
                    val deadLine = (nowTime - requestTime).let { if (it >= 2000) 0L else 2000 - it }
                    ThreadUtils.runOnUiThreadDelayed(
                        { startMainActivity() }, deadLine
                    )
                }
            }
        }
    }

    /**
     * Fills up to 2000 ms since adStartTime, otherwise does not wait at all: 1200 ms elapsed gives
     * an 800 ms wait, while 2500 ms elapsed gives 0.
     */
    private fun delayToMain() {
        // When adStartTime is still 0, the elapsed time is huge, so there is no wait.
        val time = System.currentTimeMillis().let { nowTime ->
            (nowTime - adStartTime).let {
                // 两秒内，补齐时间
                if (it < 2000) 2000 - it else 0L
            }
        }
        LogUtil.d(TAG, "delayToMain time:$time")
        ThreadUtils.runOnUiThreadDelayed(
            { startMainActivity() }, time
        )
    }
}

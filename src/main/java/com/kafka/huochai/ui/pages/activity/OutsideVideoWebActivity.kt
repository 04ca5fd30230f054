/*
 * Plays an outside video page in a WebView and lays app features over it. When the page finishes
 * loading, stored scripts are injected. The page then reports the video URL, title and episode
 * through JsInterface, and that report enables download, screen cast and the optional format
 * (transcode) flow. Each membership result from requester.vipInfoResult decides whether download
 * or fast play goes ahead or a pay popup is shown. Fast play loads the bare video URL in a second
 * WebView. A native ad is loaded once a matching ad config arrives, an interstitial is queued a
 * minute after the first page load, and watch progress is reported on every pause.
 */
package com.kafka.huochai.ui.pages.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.data.bean.AdConfigBean
import com.kafka.huochai.data.bean.DownloadFileBean
import com.kafka.huochai.data.bean.FastPlayVipInfoBean
import com.kafka.huochai.data.bean.OutsideVideoInfoBean
import com.kafka.huochai.databinding.LayoutFastplayTipBinding
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.OutsideVideoRequester
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.InterstitialAdManager
import com.kafka.huochai.manager.NativeAdManager
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.kafka.huochai.ui.views.LoginPopup
import com.kafka.huochai.ui.views.OpenFastPlayTipPopup
import com.kafka.huochai.ui.views.PayPopup
import com.kafka.huochai.util.SelfRenderViewUtil
import com.kafka.huochai.util.ShareUtils
import com.kafka.huochai.util.exo.DemoUtil
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.bytedance.sdk.openadsdk.TTFeedAd
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer
import kotlin.jvm.internal.Ref

/**
 * 站外视频播放页：在网页里播放 OutsideVideoInfoBean.playUrl，注入格式化与集数脚本识别视频，
 * 提供下载（先绑定微信，免费次数用完后需会员）、格式化、极速播放（会员或免费体验）、分享，
 * 底部 11 号原生广告，离开时上报观看进度。
 */
class OutsideVideoWebActivity : BaseActivity() {

    companion object {
        const val EXTRA_VIDEO_INFO = "videoInfo"
        /**
         * Delay before interstitialMessage is sent; only the first onPageFinished schedules it.
         */
        private const val INTERSTITIAL_DELAY_MS = 60_000L
        /**
         * Delay of the loadingMessageWhat message queued with the WeChat login loading popup;
         * dismissLoadingPopup cancels it.
         */
        private const val LOADING_TIMEOUT_MS = 10_000L

        fun startActivity(mAct: Activity, bean: OutsideVideoInfoBean) {
            mAct.startActivity(Intent(mAct, OutsideVideoWebActivity::class.java).putExtra(EXTRA_VIDEO_INFO, bean))
        }
    }

    /**
     * Layout state: formatTip holds the format status text, progress the page load percentage and
     * secondTitle the episode label; the boolean flags toggle overlays.
     */
    class OutsideVideoStates : StateHolder() {
        val formatTip = State("")
        val isThirdTipsShown = State(false)
        val isFullAdClick = State(false)
        val statusBarHeight = State(0)
        val title = State("")
        val isDownloadShown = State(false)
        val isScreenCastShown = State(false)
        val progress = State(0)
        val isWarmTipShown = State(false)
        val isAnimShown = State(false)
        val isAdInTop = State(false)
        val isLoadingShown = State(false)
        val secondTitle = State("")
    }

    inner class ClickProxy {
        fun onCloseClick() = onBackPressed()

        /** 先取最新的会员信息，再决定登录、下载或购买 */
        fun onDownloadClick() {
            // The flag makes the next vipInfoResult call download() with fresh member data;
            // without it a result only updates the flags.
            pendingDownload = true
            requester.getFastPlayVipInfo()
        }

        fun onScreenCastClick() {
            // Full screen is left while the share panel is open; restoreFullScreen records whether
            // it has to come back, and FullScreenRestoreCallback receives this activity.
            restoreFullScreen = ScreenUtils.isFullScreen(mAct)
            if (restoreFullScreen) ScreenUtils.setNonFullScreen(mAct)
            ShareUtils.shareLink(mAct, mState.title.get() ?: "", info.playUrl, FullScreenRestoreCallback(this@OutsideVideoWebActivity))
        }

        /** 极速播放：未绑定微信先登录 */
        fun onMoreClick() {
            // vipInfo is the latest vipInfoResult, or the default bean before the first one
            // arrives.
            if (vipInfo.isBindWechat) {
                startFastPlay()
            } else {
                XPopup.Builder(mAct).asCustom(OpenFastPlayTipPopup(mAct) {
                    // The tapped popup is handed to the login callback together with this
                    // activity.
                    ShareUtils.wechatLogin(OpenFastPlayCallback(this@OutsideVideoWebActivity, it as OpenFastPlayTipPopup))
                }).show()
            }
        }

        fun onLoadingClick() = webView.reload()
    }

    lateinit var mState: OutsideVideoStates
    lateinit var requester: OutsideVideoRequester
    lateinit var adConfigRequester: AdConfigRequester
    /**
     * Native ad slot 11 at the bottom of the page; it is loaded only after an ad config for this
     * slot arrives.
     */
    val nativeAdManager = NativeAdManager(AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11, AdCodes.VIDEO_PLAY_NATIVE_CSJ_ID_11)
    /**
     * Interstitial slot 9: loaded in onCreate, shown only through showInterstitialAd.
     */
    private val interstitialAdManager = InterstitialAdManager(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9, AdCodes.USER_STAY_INTERSTITIAL_CSJ_ID_9)
    /**
     * Runs on the main looper; onDestroy drops every message and posted callback.
     */
    lateinit var handler: OutsideVideoHandler
    lateinit var loginPopup: LoginPopup

    // Message codes of OutsideVideoHandler: distinct values.
    val loadingMessageWhat = 1
    val checkLoginMessage = 2
    val adConfigMessage = 3
    val interstitialMessage = 4

    var loadingPopup: BasePopupView? = null
    /**
     * Set when the user closes the native ad; later ad config results are then ignored, so the ad
     * is not loaded again.
     */
    var adClosed = false
    /**
     * Stays true after the first load, so reloads and in-page navigations do not queue another
     * interstitial.
     */
    var isPageFinished = false
    var adConfig = AdConfigBean()
    /** 格式化还没开始（或已跳过） */
    var isFormatIdle = true
    /** 分享面板打开时退出了全屏，关闭后要恢复 */
    var restoreFullScreen = false
    var isBackPressed = false
    /** 购买会员是为了下载 */
    var isPayForDownload = false
    /** 运行页面脚本的网页 */
    var pageWebView: WebView? = null
    /**
     * Copied from each vipInfoResult; startFastPlay and showInterstitialAd read them.
     */
    var isVip = false
    var hasFreeExperience = false
    /** 视频已存入网盘 */
    var isSaved = false
    /** 当前视频的 JSON（标题、地址、集数），付款后存网盘用 */
    var videoInfoJson: String? = null
    var isAdFullScreen = false

    private lateinit var info: OutsideVideoInfoBean
    private lateinit var webView: WebView
    private lateinit var webViewSelf: WebView
    private var vipInfo = FastPlayVipInfoBean()
    private var pendingDownload = false
    /**
     * Null until the page reports a video; while it is null, download only shows a toast, and fast
     * play, formatting and progress reporting do nothing.
     */
    private var videoUrl: String? = null
    /**
     * Stays 0 when the page reports no episode number.
     */
    private var episode = 0
    /**
     * Seconds written from the JavaScript bridge thread and read in onPause.
     */
    private var playProgress = 0
    /**
     * Makes webView.onPause and onResume pair up: a second pause, or a resume without a pause, is
     * ignored.
     */
    private var pausedForPopup = false

    override fun initViewModel() {
        mState = getActivityScopeViewModel(OutsideVideoStates::class.java)
        requester = getActivityScopeViewModel(OutsideVideoRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)
        lifecycle.addObserver(requester)
        lifecycle.addObserver(adConfigRequester)
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_outside_video, 41, mState).addBindingParam(9, ClickProxy())

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra gives an empty bean, so the page still opens.
        info = intent.getSerializableExtra(EXTRA_VIDEO_INFO) as? OutsideVideoInfoBean ?: OutsideVideoInfoBean()
        handler = OutsideVideoHandler(this, Looper.getMainLooper())
        mState.statusBarHeight.set(BarUtils.getStatusBarHeight())
        mState.title.set(info.dramaName)
        mState.isWarmTipShown.set(true)
        // Built once and reused by download() whenever WeChat is not bound.
        loginPopup = LoginPopup(mAct) { ShareUtils.wechatLogin(LoginPopupWeChatCallback(this, it)) }
        findViewById<View>(R.id.thirdTipsLayout).setOnClickListener {
            // The popup and a timeout message are started together; dismissLoadingPopup clears
            // both.
            loadingPopup = XPopup.Builder(mAct).asLoading("登录中").show()
            handler.sendEmptyMessageDelayed(loadingMessageWhat, LOADING_TIMEOUT_MS)
            ShareUtils.wechatLogin(WeChatLoginClickCallback(this))
        }

        webViewSelf = findViewById(R.id.webViewSelf)
        webView = findViewById(R.id.webView)
        pageWebView = webView
        webView.settings.javaScriptEnabled = true
        // Page scripts call back under the name androidObj. Bridge methods run on a WebView
        // thread, which is why most JsInterface methods hop to runOnUiThread.
        webView.addJavascriptInterface(JsInterface(), "androidObj")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
                mState.isLoadingShown.set(true)
                mState.isAnimShown.set(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                mState.isLoadingShown.set(false)
                mState.isAnimShown.set(false)
                // Checked before isPageFinished is set, so the interstitial timer is queued once
                // per activity.
                if (!isPageFinished) handler.sendEmptyMessageDelayed(interstitialMessage, INTERSTITIAL_DELAY_MS)
                isPageFinished = true
                val mmkv = MMKV.defaultMMKV()
                // The episode-finding script is cached in MMKV; if none is stored, the
                // hcFindEpisodeNum call still runs against whatever the page itself defines.
                val code = mmkv.decodeString(CommonCodes.jsFindEpisodeNumCode) ?: ""
                if (code.isNotEmpty()) view.evaluateJavascript(code, null)
                view.evaluateJavascript("hcFindEpisodeNum()", null)
                // Asks for the format script of the stored script version, or the fixed fallback
                // when none is stored; formatVideoCodeResult injects the reply.
                requester.getFormatVideoCode(mmkv.decodeString(CommonCodes.jsCodeVersion) ?: "220")
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) = mState.progress.set(newProgress)
        }
        webView.loadUrl(info.playUrl)

        requester.vipInfoResult.observe(this) {
            vipInfo = it
            isVip = it.isVip
            hasFreeExperience = it.hasFreeExperience
            mState.isThirdTipsShown.set(!it.isBindWechat)
            // A download waits for this fresh result; the flag is cleared first, so one click
            // leads to one download attempt.
            if (pendingDownload) {
                pendingDownload = false
                download(it)
            }
        }
        // The fetched script and its entry call hcFormatVideo run in a single evaluation.
        requester.formatVideoCodeResult.observe(this) { webView.evaluateJavascript("$it\nhcFormatVideo()", null) }
        requester.saveVideoResult.observe(this) {
            // Once the video is saved, fast play continues with the current member flags.
            isSaved = true
            startFastPlay()
        }
        requester.transcodeStateResult.observe(this) {
            // State 1 ends the polling. Any other state shows the percentage and asks again after
            // one second for the latest videoUrl; for example, progress 40 shows "正在格式化 40%".
            if (it.state == 1) {
                mState.formatTip.set("格式化完成，可流畅播放和下载")
            } else {
                mState.formatTip.set("正在格式化 ${it.progress}%")
                handler.postDelayed({ videoUrl?.let { url -> requester.getTranscodeState(url) } }, 1000)
            }
        }
        adConfigRequester.adConfigResult.observe(this) {
            // Configs for other slots, or any config after the user closed the ad, are ignored.
            if (it.adId != AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11.second || adClosed) return@observe
            adConfig = it
            // The config's switch values are saved under this slot's ids before the native ad is
            // requested.
            GMAdPriceManager.saveGMSwitch(AdCodes.VIDEO_PLAY_NATIVE_CSJ_ID_11, it.groMoreSwitch)
            GMAdPriceManager.savePLSwitch(AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11, it.pyroLinkSwitch)
            nativeAdManager.loadNativeAd(mAct, nativeListener)
        }
        // Startup requests: member info (no download follows, since pendingDownload is false), the
        // slot 11 ad config and the interstitial.
        requester.getFastPlayVipInfo()
        adConfigRequester.getAdConfig(AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11.second)
        interstitialAdManager.loadInterstitialAd(mAct)
    }

    /** 页面脚本交回的数据 */
    inner class JsInterface {
        /** 页面里的视频：{title, videoUrl, episode} */
        @JavascriptInterface
        fun setVideoInfo(json: String) = runOnUiThread {
            // Gson reads a plain map, so JSON numbers come back as Double; that is why episode is
            // read through Number.
            val map = GsonUtils.fromJson(json, Map::class.java)
            // A report without videoUrl is ignored entirely.
            val url = map["videoUrl"] as? String ?: return@runOnUiThread
            // True only for the first report, so the format tips are offered once.
            val first = videoUrl == null
            videoUrl = url
            episode = (map["episode"] as? Number)?.toInt() ?: 0
            val title = map["title"] as? String ?: ""
            // The page title is used only when the caller gave no drama name.
            if (info.dramaName.isEmpty()) mState.title.set(title)
            mState.secondTitle.set("第${episode}集")
            mState.isDownloadShown.set(true)
            mState.isScreenCastShown.set(true)
            videoInfoJson = GsonUtils.toJson(mapOf("title" to title, "url" to url, "episode" to episode))
            // A start position passed by the caller is applied through the page's hcSeek on every
            // report.
            if (info.progress > 0) webView.evaluateJavascript("hcSeek(${info.progress})", null)
            if (first && info.isIntoFormat) showFormatTips()
        }

        /**
         * Uses the episode from the latest setVideoInfo: episode 3 with num 20 shows 第3集/共20集.
         * Before any setVideoInfo the episode is 0.
         */
        @JavascriptInterface
        fun setEpisodeNum(num: Int) = runOnUiThread { mState.secondTitle.set("第${episode}集/共${num}集") }

        /** 播放位置（秒） */
        @JavascriptInterface
        fun setPlayProgress(seconds: Int) {
            // Not posted to the UI thread; the value is only read later, in onPause.
            playProgress = seconds
        }
    }

    private fun showFormatTips() {
        // decodeBool defaults to true, so the tip appears until theaterTipShown is stored as
        // false; after that, formatting starts on its own with type 0.
        if (!MMKV.defaultMMKV().decodeBool("theaterTipShown", true)) {
            startFormatTask(0)
            return
        }
        // One flag shared by the popup callback and the button listener, so both see whether
        // formatting was confirmed.
        val formatConfirmed = Ref.BooleanRef()
        val tip = LayoutFastplayTipBinding.inflate(layoutInflater, null, false)
        XPopup.Builder(mAct).setPopupCallback(FormatTipsPopupCallback(formatConfirmed, this))
            .asCustom(HighLightBtnPopup(mAct, title = "格式化播放", contentView = tip.root, firstContent = "立即格式化",
                secondContent = "跳过", listener = FormatTipsEndClickListener(tip, formatConfirmed, this)))
            .show()
    }

    /** 开始格式化（type 0 自动，1 从提示开启），结果由 transcodeStateResult 更新提示 */
    fun startFormatTask(type: Int) {
        // Nothing starts before a video URL is known.
        val url = videoUrl ?: return
        isFormatIdle = false
        mState.formatTip.set(if (type == 1) "已开启格式化" else "正在格式化")
        // This first state request starts the one-second polling loop in transcodeStateResult.
        requester.getTranscodeState(url)
    }

    fun skipFormatTips() {
        mState.formatTip.set("已跳过格式化")
    }

    private fun download(v: FastPlayVipInfoBean) {
        // An unrecognized video ends here with a toast.
        val url = videoUrl ?: return ToastUtils.showShort("未识别到视频")
        // The order matters: an unbound account logs in first; members and users with free
        // downloads left download; everyone else is sent to buy. For example, a bound non-member
        // with freeDownloadNum 0 gets the pay popup with isPayForDownload set.
        when {
            !v.isBindWechat -> XPopup.Builder(mAct).dismissOnBackPressed(true).asCustom(loginPopup).show()
            v.isVip || v.freeDownloadNum > 0 -> {
                if (DemoUtil.startDownLoad(this, DownloadFileBean(url, mState.title.get() ?: "", info.playUrl, episode)))
                    // Reported only when DemoUtil accepted the download; the first argument is
                    // true when a non-member used a free download.
                    requester.reportUserDownload(!v.isVip, episode, 1)
            }
            else -> {
                isPayForDownload = true
                showPayPopup(false)
            }
        }
    }

    /** 会员直接极速播放，有免费体验先领取，否则购买会员 */
    fun startFastPlay() {
        when {
            isVip -> fastPlay()
            // The trial calls useFreeFastPlay and plays at once, without waiting for the server's
            // answer.
            hasFreeExperience -> XPopup.Builder(mAct).setPopupCallback(OpenGetFreeTimePopupCallback(this))
                .asCustom(HighLightBtnPopup(mAct, title = "免费体验极速播放", content = "可免费体验一次极速播放", firstContent = "立即体验",
                    firstAction = { requester.useFreeFastPlay(); fastPlay() }, secondContent = "取消"))
                .show()
            else -> showPayPopup(false)
        }
    }

    /** 极速播放：直接播放识别出的视频，不经网页 */
    private fun fastPlay() {
        val url = videoUrl ?: return
        // Hides the page view and loads the bare video URL in webViewSelf; resumeAfterPopup
        // balances a pause taken when a pay popup was shown.
        webViewSelf.visibility = View.VISIBLE
        webView.visibility = View.GONE
        webViewSelf.loadUrl(url)
        resumeAfterPopup()
    }

    private fun showPayPopup(keepLandscape: Boolean) {
        // Starts true and is shared by reference between PayStatusListener and
        // PayPopupDismissCallback; the dismiss callback also receives keepLandscape.
        val updateLandscape = Ref.BooleanRef().apply { element = true }
        // The page is paused while the pay popup is up; updateLandscapeState or fastPlay resumes
        // it.
        pauseForPopup()
        XPopup.Builder(mAct).dismissOnBackPressed(true).setPopupCallback(PayPopupDismissCallback(updateLandscape, keepLandscape, this))
            .asCustom(PayPopup(mAct, PayStatusListener(updateLandscape, this))).show()
    }

    fun updateLandscapeState(backPressed: Boolean) {
        // After a back press the screen is locked to portrait; otherwise the system chooses the
        // orientation again.
        requestedOrientation = if (backPressed) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        resumeAfterPopup()
    }

    fun pauseForPopup() {
        if (pausedForPopup) return
        pausedForPopup = true
        webView.onPause()
    }

    fun resumeAfterPopup() {
        if (!pausedForPopup) return
        pausedForPopup = false
        webView.onResume()
    }

    fun dismissLoadingPopup() {
        // Cancels the login timeout so it cannot fire after the popup is gone.
        handler.removeMessages(loadingMessageWhat)
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun showInterstitialAd() {
        // Members never see the interstitial, and none is shown while the activity is finishing.
        if (isVip || isFinishing) return
        interstitialAdManager.showInterstitialAd(object : InterstitialAdManager.IOnInterstitialOperaListener {
            // Show and click are both reported, and the flag tells which one happened.
            override fun onAdShow() = adConfigRequester.reportSelfRenderAdInfo(interstitialAdManager.getReportInfo(false))
            override fun onAdClick() = adConfigRequester.reportSelfRenderAdInfo(interstitialAdManager.getReportInfo(true))
        })
    }

    private val nativeListener = object : NativeAdManager.IOnNativeOperaListener {
        override fun onAdClick() {
            // A click is reported, then adConfigMessage goes to the handler.
            adConfigRequester.reportSelfRenderAdInfo(nativeAdManager.getPLSelfRenderReportInfo(true))
            handler.sendEmptyMessage(adConfigMessage)
        }

        override fun onAdCloseClick(view: View?) {
            // Closing hides the whole ad area and sets adClosed, so later config results do not
            // load the ad again.
            adClosed = true
            findViewById<View>(R.id.adParentView).visibility = View.GONE
        }

        override fun onPLSelfRenderExposed() =
            adConfigRequester.reportSelfRenderAdInfo(nativeAdManager.getPLSelfRenderReportInfo())

        override fun onExpressAdShow(adView: View) {
            // Old views are removed so the container holds only one express ad.
            findViewById<FrameLayout>(R.id.flAdContainer).apply { removeAllViews(); addView(adView) }
        }

        override fun onSelfRenderShow(ampsItem: AMPSUnifiedNativeItem?, csjAd: TTFeedAd?) {
            val root = findViewById<AMPSUnifiedRootContainer>(R.id.mSelfRender11View)
            root.visibility = View.VISIBLE
            // A csjAd takes priority; ampsItem is bound only when no csjAd is given.
            if (csjAd != null) {
                SelfRenderViewUtil.bindCSJSelfRenderView(mAct, csjAd, R.layout.item_self_render_mine, root,
                    NativeAdInteractionListener(this@OutsideVideoWebActivity, csjAd))
            } else if (ampsItem != null) {
                SelfRenderViewUtil.bindPLSelfRenderView(mAct, ampsItem, root)
            }
            // The close button inside the self-render view goes through the same close handling.
            root.findViewById<View>(R.id.ivClose).setOnClickListener { onAdCloseClick(it) }
        }
    }

    override fun onBackPressed() {
        isBackPressed = true
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Reported on every pause once a video is known, using seconds from setPlayProgress (0 if
        // the page never sent any).
        if (videoUrl != null) requester.reportProgress(info.playUrl, mState.title.get() ?: "", episode, playProgress)
    }

    override fun onDestroy() {
        // Drops the login timeout, the interstitial timer and format polling before the views are
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        nativeAdManager.destroy()
        interstitialAdManager.destroyInterstitialAd()
        webView.destroy()
        webViewSelf.destroy()
        super.onDestroy()
    }
}

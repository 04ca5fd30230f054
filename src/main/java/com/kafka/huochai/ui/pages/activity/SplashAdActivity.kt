/*
 * Shows a splash ad by requesting one ad from the AMPS SDK and one from the TTAdSdk (CSJ) SDK in
 * parallel, each gated by a switch from GMAdPriceManager. Every load, render or failure callback
 * sets that network's finished/ready flag pair and calls checkAndShowSplash, the single place that
 * picks an ad: by ecpm once both have finished, or from whatever is ready when the handler timeout
 * fires. The splashHandled flag stops a second pick. Close and dismiss callbacks report the
 * exposure time and call tryFinishSplash, which finishes only while canJumpImmediately is true;
 * onPause clears that flag and onResume sets it, so a close that arrives in the background is
 * carried out on the next resume.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.ActiveReportEvent
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.ReportActiveManager
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * 描述  展示开屏广告的页面
 *
 */
class SplashAdActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; because it is lateinit, reading it in getDataBindingConfig before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mStates: SplashAdStates
    private lateinit var adConfigRequester: AdConfigRequester

    companion object{
        /**
         * Opens the splash page from any activity with a fade-in transition, and is the only
         * launcher shown here.
         */
        fun startActivity(mAct: Activity){
            mAct.startActivity(Intent(mAct, SplashAdActivity::class.java))
            mAct.overridePendingTransition(R.anim.alph_in_0, R.anim.alph_out_300)
        }
    }

    /**
     * Created only when the AMPS switch is on and cleared in onDestroy; while it is null, the ecpm
     * reads below fall back to 0.0 or 0.
     */
    private var ampsSplashAd: AMPSSplashAd? = null
    private var ttAdNative: TTAdNative? = null
    private var adSlot: AdSlot? = null
    //穿山甲开屏广告
    private var csjSplashAd: CSJSplashAd? = null
    //穿山甲开屏广告加载监听器
    private var csjSplashLoadListener: TTAdNative.CSJSplashAdListener? = null
    //穿山甲开屏广告监听器
    private var csjSplashAdListener: CSJSplashAd.SplashAdListener? = null
    //唯一标记 ：是否可以立刻跳转
    var canJumpImmediately = false

    /**
     * Each network has a pair of flags: "finished" means a final callback arrived, whether success
     * or failure, and "loaded" or "rendered" means the ad can be shown. checkAndShowSplash reads
     * both pairs.
     */
    @Volatile
    private var ampsAdLoaded = false // 火柴盒广告加载状态
    private var ampsAdFinished = false // 火柴盒广告加载完成状态
    /**
     * The `what` of the timeout message; onDestroy and checkAndShowSplash use it to remove a
     * pending timeout.
     */
    private val jumpMessageId = 1000 // 跳转消息ID

    private var csjAdRendered = false // 穿山甲广告是否渲染成功
    private var csjAdFinished = false // 穿山甲广告是否加载完成

    private var pauseTimestamp = 0L // 暂停时间戳
    /**
     * Stays 0 until a show callback fires, so a close or dismiss without a prior show sends no
     * exposure report.
     */
    private var adShowTimeMillis = 0L // 开屏广告展示时间戳
    private var resumeTimeMillis = 0L // 回到开屏时间戳

    /**
     * Written only on the path where both ads are ready, just before the prices are compared.
     */
    private var ampsEcpm : Double = 0.0 // 火柴盒开屏广告ecpm
    /**
     * Once true, checkAndShowSplash returns at once, so one instance picks an ad at most once even
     * if a late callback or the timeout follows.
     */
    private var splashHandled = false // 广告是否跳转处理

    // 广告容器（使用懒加载避免重复查找）
    private val adContainer by lazy { findViewById<FrameLayout>(R.id.flAds) }

    /**
     * Binds the splash layout to mStates under the BR.vm variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // BR.vm：数据绑定中状态变量的 id
        return DataBindingConfig(R.layout.activity_splash_ad, BR.vm, mStates)
    }

    /**
     * Registers the requester as a lifecycle observer so it follows this activity's lifecycle
     * events.
     */
    override fun initViewModel() {
        mStates = getActivityScopeViewModel(SplashAdStates::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)
        lifecycle.addObserver(adConfigRequester)
    }

    // 加载开屏广告
    fun loadSplashAds() {
        // The same full-screen size is passed to both networks' requests.
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        LogUtil.d(TAG, "初始化开屏广告："+ AdCodes.SPLASH_BZ_ID_2.first + " | width:" + width + " | height:" + height)

        //火柴盒广告
        if (!GMAdPriceManager.getPLSwitch(AdCodes.SPLASH_BZ_ID_2)) {
            LogUtil.d(TAG, "火柴盒开屏广告未开启")
            // 不开启-直接走穿山甲
            ampsAdLoaded = false
            // Marking AMPS as finished but not loaded lets checkAndShowSplash decide on CSJ alone,
            // for example showing CSJ as soon as it renders.
            ampsAdFinished = true
            checkAndShowSplash()
        }else{
            // 构建 AMPSRequestParameters
            val ampsRequestParameters = AMPSRequestParameters.Builder()
                .setSpaceId(AdCodes.SPLASH_BZ_ID_2.first)
                .setTimeOut(splashTimeoutMillis.toInt())
                .setWidth(width)
                .setHeight(height)
                .build()
            // The listener's callbacks are the only writers of the AMPS flags and of
            // adShowTimeMillis for this network.
            ampsSplashAd = AMPSSplashAd(this, ampsRequestParameters, object : AMPSSplashLoadEventListener {

                // Click report; every report here sets isExposure to 1, and ecpm falls back to the
                // Int 0 when the ad reference is null.
                override fun onAmpsAdClicked() {
                    LogUtil.d(TAG, "onAmpsAdClicked")
                    // 构建统计参数
                    val eventParams = HashMap<String, Any>().apply {
                        this["adSlotId"] = AdCodes.SPLASH_BZ_ID_2.second
                        this["codeSlotId"] = ampsSplashAd?.spaceId ?: "" // Handle nullable with safe call
                        this["ecpm"] = ampsSplashAd?.ecpm?: 0
                        this["isExposure"] = 1
                        this["isClick"] = 1
                    }
                    adConfigRequester.reportSelfRenderAdInfo(eventParams)
                }

                // Reports event 41 with the show time and its duration; for example, shown at 1000
                // ms and dismissed at 6000 ms gives 5000 ms.
                override fun onAmpsAdDismiss() {
                    LogUtil.d(TAG, "onAmpsAdDismiss")
                    //统计开屏广告数据
                    if(adShowTimeMillis != 0L){
                        ReportActiveManager.addActiveReportEvent(
                            ActiveReportEvent(
                                41,
                                "热启开屏曝光",
                                adShowTimeMillis,
                                System.currentTimeMillis() - adShowTimeMillis))
                    }
                    //结束当前页面
                    tryFinishSplash()
                }

                // Failure counts as finished so the other network is not left waiting for the
                // timeout; it is also reported to UMCollection as a failed show.
                override fun onAmpsAdFailed(error: AMPSError?) {
                    LogUtil.d(TAG, "onAmpsAdFailed:" + error?.code + " | " + error?.message)
                    // 加载失败
                    ampsAdLoaded = false
                    ampsAdFinished = true
                    checkAndShowSplash()
                    UMCollection.adShow(false, 0)
                }

                // Success alone does not show the ad; checkAndShowSplash still waits for CSJ
                // unless the timeout fires first.
                override fun onAmpsAdLoaded() {
                    LogUtil.d(TAG, "onAmpsAdLoaded")
                    // 加载成功
                    ampsAdLoaded = true
                    ampsAdFinished = true
                    checkAndShowSplash()
                }

                // The show time recorded here is the start point for the dismiss-time exposure
                // report.
                override fun onAmpsAdShow() {
                    LogUtil.d(TAG, "onAmpsAdShow")
                    // 展示成功
                    adShowTimeMillis = System.currentTimeMillis()
                    UMCollection.adShow(true, 0)
                    // 构建统计参数
                    val eventParams = HashMap<String, Any>().apply {
                        this["adSlotId"] = AdCodes.SPLASH_BZ_ID_2.second
                        this["codeSlotId"] = ampsSplashAd?.spaceId ?: "" // Handle nullable with safe call
                        this["ecpm"] = ampsSplashAd?.ecpm?: 0
                        this["isExposure"] = 1
                        this["isClick"] = 0
                    }
                    adConfigRequester.reportSelfRenderAdInfo(eventParams)
                }
            })
            // Starts the request; the result arrives only through the listener above.
            ampsSplashAd?.loadAd()
        }
        //穿山甲广告
        if (!GMAdPriceManager.getGMSwitch(AdCodes.SPLASH_CSJ_ID_2)) {
            LogUtil.d(TAG, "穿山甲开屏广告未开启")
            csjAdRendered = false
            // Same as the AMPS switch-off case: CSJ is finished and not rendered, so only AMPS can
            // be picked.
            csjAdFinished = true
            checkAndShowSplash()
        }else{
            //GroMore广告
            //步骤1:创建TTAdNative对象
            ttAdNative = TTAdSdk.getAdManager().createAdNative(mAct)
            // Requests the same full-screen size as the AMPS request.
            adSlot = AdSlot.Builder()
                .setCodeId(AdCodes.SPLASH_CSJ_ID_2.first)
                .setImageAcceptedSize(width,height)
                .build()
            //步骤4:创建加载监听器,处理加载结果回调
            csjSplashLoadListener = object : TTAdNative.CSJSplashAdListener {
                //加载失败
                override fun onSplashLoadFail(error: CSJAdError?) {
                    // Load failure finishes CSJ as not rendered and reports a failed show.
                    LogUtil.d(TAG, "穿山甲开屏广告加载失败："+error?.code + " | " + error?.msg)
                    // 加载失败
                    csjAdRendered = false
                    csjAdFinished = true
                    checkAndShowSplash()
                    UMCollection.adShow(false, 0)
                }

                //加载成功：广告素材加载到本地，但并未展示给用户。
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    // Sets no flags; CSJ stays unfinished until a render callback or the timeout,
                    // so a loaded but unrendered ad is never shown.
                    LogUtil.d(TAG, "穿山甲开屏广告加载成功")
                }

                //渲染失败：广告素材在渲染过程中出错，导致广告无法渲染成功。
                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    LogUtil.d(TAG, "穿山甲开屏广告渲染失败："+error?.code + " | " + error?.msg)
                    // Render failure is handled in the same way as load failure.
                    csjAdRendered = false
                    csjAdFinished = true
                    checkAndShowSplash()
                    UMCollection.adShow(false, 0)
                }

                //渲染成功：广告素材渲染成功，可以展示给用户。
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告渲染成功")
                    csjAdRendered = true
                    csjAdFinished = true
                    // Kept for showCsjSplashView, which needs the rendered ad object.
                    csjSplashAd = ad
                    checkAndShowSplash()
                }
            }
            // Attached to the ad only in showCsjSplashView, so these callbacks fire only after CSJ
            // has been picked.
            csjSplashAdListener = object : CSJSplashAd.SplashAdListener {
                //点击
                override fun onSplashAdClick(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告点击")
                    // 构建统计参数
                    val eventParams = HashMap<String, Any>().apply {
                        this["adSlotId"] = AdCodes.SPLASH_BZ_ID_2.second
                        // The slot id and ecpm come from the mediation's showEcpm, while adSlotId
                        // reuses the AMPS position's second value as the AMPS reports do.
                        this["codeSlotId"] = ad?.mediationManager?.showEcpm?.slotId?: ""
                        this["ecpm"] = ad?.mediationManager?.showEcpm?.ecpm?: 0
                        this["isExposure"] = 1
                        this["isClick"] = 1
                    }
                    adConfigRequester.reportSelfRenderAdInfo(eventParams)
                }

                //跳过倒计时结束或者点“跳过”按钮关闭广告
                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    LogUtil.d(TAG, "穿山甲开屏广告关闭："+closeType)

                    if(adShowTimeMillis != 0L){
                        ReportActiveManager.addActiveReportEvent(
                            ActiveReportEvent(
                                41,
                                "热启开屏曝光",
                                adShowTimeMillis,
                                System.currentTimeMillis() - adShowTimeMillis))
                    }
                    //关闭开屏广告，结束当前页面
                    tryFinishSplash()
                }

                //曝光
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    LogUtil.d(TAG, "穿山甲开屏广告展示")
                    // 记录开屏广告展示时间
                    adShowTimeMillis = System.currentTimeMillis()

                    //保存广告ecpm
                    GMAdPriceManager.saveGMAdPrice(AdCodes.SPLASH_CSJ_ID_2, ad?.mediationManager?.showEcpm?.ecpm?.toDouble()?: 0.0)
                    // The price is saved only here, after the ad is shown, so it has no effect on
                    // the choice already made for this ad.
                    UMCollection.adShow(true, 0)

                    // 构建统计参数
                    val eventParams = HashMap<String, Any>().apply {
                        this["adSlotId"] = AdCodes.SPLASH_BZ_ID_2.second
                        this["codeSlotId"] = ad?.mediationManager?.showEcpm?.slotId?: ""
                        this["ecpm"] = ad?.mediationManager?.showEcpm?.ecpm?: 0
                        this["isExposure"] = 1
                        this["isClick"] = 0
                    }
                    adConfigRequester.reportSelfRenderAdInfo(eventParams)
                }

            }
            //步骤5:请求广告，对请求回调的广告作渲染处理
            ttAdNative?.loadSplashAd(adSlot, csjSplashLoadListener, splashTimeoutMillis.toInt())
        }
    }

    /**
     * Starts both ad requests as soon as the page is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加载广告
        loadSplashAds()
    }

    /**
     * Releases both SDK ads and drops a pending timeout before the activity is torn down.
     */
    override fun onDestroy() {
        // Dropping the pending timeout stops the main-thread handler from calling
        // checkAndShowSplash on a destroyed activity.
        splashHandler.removeMessages(jumpMessageId)
        //火柴盒广告
        ampsSplashAd?.destroy()
        ampsSplashAd = null
        //穿山甲广告
        csjSplashAd?.mediationManager?.destroy()
        // The CSJ ad is released through its mediation manager, while the AMPS ad is destroyed
        // directly and its reference set to null.
        super.onDestroy()
    }



    //拦截Home键和返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the Back key and the Home key code, so the page can close only through
        // tryFinishSplash.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            // 直接拦截
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Clearing the flag makes a close that arrives while the page is in the background only re-arm
     * the flag instead of finishing.
     */
    override fun onPause() {
        super.onPause()

        LogUtil.d(TAG,"onPause canJumpImmediately== $canJumpImmediately")
        canJumpImmediately = false
    }

    /**
     * On the first resume the flag is false, so nothing finishes. If a close arrived while paused,
     * tryFinishSplash set the flag and the page finishes here. Each resume then posts a timeout of
     * 5000 + 3000 = 8000 ms and allows immediate finishing.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG,"onResume canJumpImmediately== $canJumpImmediately")
        if (canJumpImmediately) {
            // 结束开屏页面
            tryFinishSplash()
        }

        //记录页面回到开屏的时间点
        resumeTimeMillis = System.currentTimeMillis()


        //添加定时器，超时处理
        splashHandler.sendEmptyMessageDelayed(jumpMessageId, splashTimeoutMillis + 3000)
        /*
        * 允许在onResume之后立刻跳转，而非倒计时结束才跳转。
        * */
        canJumpImmediately = true
    }

    /**
     * Used both as each SDK's request timeout and as the base of the handler delay. The property
     * is initialized at construction, before any lifecycle method runs.
     */
    private val splashTimeoutMillis = 5000L // 总超时时间（毫秒）

    /*
    * 控制广告查看的唯一跳转点
    * */

    fun checkAndShowSplash(isTimeout: Boolean = false) {
        // Picks an ad only once both networks have finished; otherwise only the timeout path can
        // pick. Once either has picked, a late network or a later timeout picks nothing more.
        if (splashHandled) return
        // Both networks have reported, so a choice is made now and the timeout is cancelled.
        if (ampsAdFinished && csjAdFinished) {
            splashHandler.removeMessages(jumpMessageId)
            splashHandled = true

            if (ampsAdLoaded && csjAdRendered) {
                // 两个广告都成功加载，选择ecpm高的
                ampsEcpm = ampsSplashAd?.ecpm?: 0.0
                LogUtil.d(TAG, "火柴盒开屏广告ecpm:$ampsEcpm | 额外数据："+GsonUtils.toJson(ampsSplashAd?.mediaExtraInfo))

                // The CSJ price comes from GMAdPriceManager, not from the freshly rendered ad.
                val gmAdEcpm = GMAdPriceManager.getGMAdPrice(AdCodes.SPLASH_CSJ_ID_2)
                LogUtil.d(TAG, "穿山甲开屏广告ecpm:$gmAdEcpm")
                CommonUtils.showTestAdToast("火柴盒开屏广告ecpm:$ampsEcpm | 穿山甲开屏广告ecpm:$gmAdEcpm")
                // A stored CSJ price of 0.0 always picks CSJ. Otherwise the higher price wins and
                // a tie goes to AMPS; for example, 12.5 against 10.0 picks CSJ, and 8.0 against
                // 10.0 picks AMPS.
                if (gmAdEcpm == 0.0){
                    showCsjSplashView()
                }else if (gmAdEcpm > ampsEcpm) {
                    showCsjSplashView()
                } else {
                    showAmpsSplashView()
                }
            } else if (ampsAdLoaded) {
                showAmpsSplashView()
            } else if (csjAdRendered) {
                showCsjSplashView()
            } else {
                // 都不成功，延迟调用跳转
                ThreadUtils.runOnUiThreadDelayed({ tryFinishSplash() }, 1000)
            }
        } else if (isTimeout) {
            // 超时处理逻辑
            splashHandled = true
            // After the timeout, the first ready ad is shown without any price comparison, and
            // AMPS takes precedence.
            if (ampsAdLoaded) {
                showAmpsSplashView()
            } else if (csjAdRendered) {
                showCsjSplashView()
            } else {
                // 超时且两个广告都未就绪
                ThreadUtils.runOnUiThreadDelayed({ tryFinishSplash() }, 1000)
            }
        }
    }

    /**
     * The only exit path. It finishes when the page is in the foreground; otherwise it sets the
     * flag so the next onResume finishes the page.
     */
    private fun tryFinishSplash() {
        LogUtil.d(TAG,"jumpWhenCanClick canJumpImmediately== $canJumpImmediately")

        //只有当页面处于前台时，才会执行跳转逻辑
        if (canJumpImmediately) {
            // Fades the splash page out as it finishes, with no enter animation for the page
            // below.
            finish()
            overridePendingTransition(
                0,
                R.anim.alph_out_300
            );
        } else {
            /*页面不在前台，等待下次跳转*/
            canJumpImmediately = true
        }
    }


    /**
     * Runs on the main looper, so the timeout check runs on the same thread as the lifecycle
     * methods and the view work.
     */
    private val splashHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == jumpMessageId) {
                checkAndShowSplash(true)
            }
        }
    }

    // 展示穿山甲开屏广告
    private fun showCsjSplashView() {
        // The listener is attached here, so show, click and close callbacks belong only to the CSJ
        // ad that was picked.
        csjSplashAd?.setSplashAdListener(csjSplashAdListener)
        //显示广告view
        val view = csjSplashAd?.splashView
        //使用view方式：
        if (view != null) {
            CommonUtils.showTestAdToast("穿山甲id:${csjSplashAd?.mediationManager?.showEcpm?.slotId}")
            // The container is cleared first so the splash view is its only child; nothing is
            // added if the ad has no view.
            adContainer.removeAllViews()
            adContainer.addView(view)
        }
    }

    // 展示火柴盒广告
    private fun showAmpsSplashView() {
        CommonUtils.showTestAdToast("火柴盒id:${ampsSplashAd?.spaceId}")
        // The AMPS SDK draws into the same container that the CSJ path uses.
        ampsSplashAd?.show(adContainer)
    }

    // 状态管理
    class SplashAdStates : StateHolder() {
        /**
         * The initial value 200 is exposed to the layout as a bindable state, alongside the
         * application's appTag.
         */
        val topMargin = State(200)
        val appTag = State(HCApplication.instance.appTag)
    }
}

/*
 * Loads one self-rendered splash ad through the AMPS SDK and passes its callbacks on to every
 * registered SplashEventListener. showSplashAd starts a load on the IO pool unless the config
 * switch is off or a reload message is already queued. Both a successful and a failed load
 * schedule a main-thread reload message after the configured interval, and success also schedules
 * destroying the ad after the exposure time. When the reload message fires, listeners are only
 * asked to reload; the manager starts no load by itself. State such as splashAd and listeners is
 * touched from the IO thread, the SDK callbacks and the main-thread handler.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.AdConfigBean
import com.kafka.huochai.util.CommonUtils
import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * 描述 ：开屏自渲染广告加载类
 */
object SplashAdManager {
    private val TAG = SplashAdManager::class.java.simpleName
    private val handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_RELOAD_SPLASH -> {
                        LogUtil.d(TAG, "开屏轮询时间到，加载开屏广告")
                        listeners.forEach {
                            it.reLoadSplashAd()
                        }
                    }
                    MSG_DESTROY_SPLASH -> {
                        LogUtil.d(TAG, "开屏展示时间到，加载原生广告")
                        // Ends the current ad once its exposure time has passed; the queued reload
                        // message is unaffected.
                        splashAd?.destroy()
                    }
                }
            }
        }

    private const val MSG_RELOAD_SPLASH = 1000
    private const val MSG_DESTROY_SPLASH = 1001
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    /**
     * Ten thousand, passed to the request as an Int timeout.
     */
    private val splashTimeout = 10 * 1000L
    /**
     * Set true when an ad loads and false when a load fails.
     */
    var isShowingSplash = false

    /**
     * Null until updateAdConfig runs; while null the switch counts as on, the reload interval
     * defaults to 60 s and the exposure to 6 s.
     */
    var adConfig: AdConfigBean? = null
        private set
    private var splashAd: AMPSSplashAd? = null
    private val listeners = ArrayList<SplashEventListener>()

    private fun loadSplashAd(activity: Activity) {
        val builder =
            AMPSRequestParameters.Builder()
                .setSpaceId(AdCodes.SPLASH_BZ_ID_30.first)
                .setTimeOut(splashTimeout.toInt())
                .setWidth(screenWidth)
                .setHeight(screenHeight)
        val requestParameters = builder.build()
        splashAd =
            AMPSSplashAd(
                activity,
                requestParameters,
                object : AMPSSplashLoadEventListener {
                    override fun onAmpsAdClicked() {
                        LogUtil.d(TAG, "onAmpsAdClicked")
                        listeners.forEach {
                            it.onAdClick()
                        }
                    }

                    override fun onAmpsAdDismiss() {
                        LogUtil.d(TAG, "onAmpsAdDismiss")
                    }

                    override fun onAmpsAdFailed(error: AMPSError?) {
                        LogUtil.d(TAG, "onAmpsAdFailed:${error?.code} | ${error?.message}")
                        // The interval is config time in seconds times 1000, so time = 30 gives
                        // 30000 ms; this queued message also blocks showSplashAd until it fires.
                        handler.sendEmptyMessageDelayed(MSG_RELOAD_SPLASH, adConfig?.time?.times(1000L) ?: 60 * 1000L)
                        isShowingSplash = false
                    }

                    override fun onAmpsAdLoaded() {
                        LogUtil.d(TAG, "onAmpsAdLoaded")
                        isShowingSplash = true
                        handler.sendEmptyMessageDelayed(MSG_RELOAD_SPLASH, adConfig?.time?.times(1000L) ?: 60 * 1000L)
                        // exposureTime = 5 destroys the ad after 5000 ms; without config it is
                        // 6000 ms.
                        handler.sendEmptyMessageDelayed(MSG_DESTROY_SPLASH, adConfig?.exposureTime?.times(1000L) ?: 6 * 1000L)
                        CommonUtils.showTestAdToast("广告位30 id:${splashAd?.spaceId}")
                        listeners.forEach {
                            // splashAd is the ad this listener was built with, already assigned
                            // before loadAd was called.
                            it.showSplashAd(splashAd!!)
                        }
                    }

                    override fun onAmpsAdShow() {
                        LogUtil.d(TAG, "onAmpsAdShow")
                        listeners.forEach {
                            it.onSplashExposed()
                        }
                    }
                },
            )
        splashAd?.loadAd()
    }

    /**
     * isExposure is always 1; with no ad, codeSlotId is an empty string and ecpm is 0.0.
     */
    fun getReportInfo(isClicked: Boolean = false): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        // The report uses the second element of the slot pair, while the request uses the first.
        result.put("adSlotId", AdCodes.SPLASH_BZ_ID_30.second)
        result.put("codeSlotId", splashAd?.spaceId ?: "")
        result.put("ecpm", splashAd?.ecpm ?: 0.0)
        result.put("isExposure", 1)
        result.put("isClick", if (isClicked) 1 else 0)
        return result
    }

    /**
     * Adding an already registered listener is ignored.
     */
    fun addListener(listener: SplashEventListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Acts only once no listeners remain, so each caller removes its own listener first; clearing
     * all messages also lifts the queued-reload guard in showSplashAd.
     */
    fun destroy() {
        if (listeners.isEmpty()) {
            handler.removeCallbacksAndMessages(null)
            listeners.clear()
            splashAd?.destroy()
        }
    }

    /**
     * False while no config has arrived.
     */
    fun isFullClick(): Boolean = adConfig != null && adConfig!!.isFullClick

    fun removeListener(listener: SplashEventListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun showSplashAd(mAct: Activity) {
        if (adConfig != null && !adConfig!!.pyroLinkSwitch) {
            LogUtil.d(TAG, "开屏30 广告未开启")
            return
        } else if (handler.hasMessages(MSG_RELOAD_SPLASH)) {
            LogUtil.d(TAG, "已展示过开屏广告 等待回调")
            return
        }
        // The SDK object is built and loadAd is called on an IO pool thread, not on the caller's
        // thread.
        ThreadUtils.getIoPool().execute {
            loadSplashAd(mAct)
        }
    }

    fun updateAdConfig(bean: AdConfigBean) {
        this.adConfig = bean
        LogUtil.d(TAG, "updateAdConfig:${GsonUtils.toJson(adConfig)}")
    }

    /**
     * showSplashAd and reLoadSplashAd must be implemented; click and exposure default to doing
     * nothing.
     */
    interface SplashEventListener {
        fun showSplashAd(splashAd: AMPSSplashAd)

        fun onAdClick() {}

        fun onSplashExposed() {}

        fun reLoadSplashAd()
    }
}

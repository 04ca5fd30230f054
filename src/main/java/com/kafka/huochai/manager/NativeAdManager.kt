/*
 * Requests one native ad from the AMPS unified SDK and one from the TTAdSdk feed API on the IO
 * pool, then passes the better-priced ad to the caller's listener. loadNativeAd starts the loads
 * and sets a cached flag and a finished flag for each network. Each load callback records its
 * result and calls showPreferredAd, which acts only once both finished flags are set. It then
 * picks an ad by comparing a stored CSJ eCPM with the live AMPS eCPM. Showing an ad clears that
 * network's flags, so the next loadNativeAd requests it again; the caller forwards onResume,
 * onPause and destroy, and the report methods read the held ads.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.baidu.mobads.sdk.api.RequestParameters
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.util.CommonUtils
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeAd
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeLoadEventListener
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedAdEventListener
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * In each constructor pair, first is the ID sent in that network's request and second is reported
 * as adSlotId; the whole pair is the key for GMAdPriceManager's switch and price lookups.
 */
class NativeAdManager(
    adId : Pair<String, Int>,
    csjAdId : Pair<String, Int>
) {

    private val logTag = "NativeAdManager"

    private var adIdPair : Pair<String, Int>

    private var csjAdIdPair : Pair<String, Int>

    private var ampsNativeAd : AMPSUnifiedNativeAd? = null

    private var ampsNativeItem : AMPSUnifiedNativeItem? = null

    /**
     * True only while a loaded AMPS item has not been shown; showAmpsAd, a failed load and destroy
     * clear it.
     */
    private var ampsCached = false

    /**
     * Set once the AMPS side has reported a result or was skipped; showPreferredAd waits for this
     * and csjLoadFinished together.
     */
    private var ampsLoadFinished = false

    /**
     * Same rule as ampsCached, for the CSJ feed ad.
     */
    private var csjCached = false

    private var csjFeedAd : TTFeedAd? = null

    private var csjLoadFinished = false

    init {
        adIdPair = adId
        csjAdIdPair = csjAdId
    }


    /**
     * Both requests use the full screen width and 60 dp height; for example, a 1080 px wide screen
     * at density 3 asks for about 1080×180 px. This method never calls showPreferredAd itself, so
     * an ad is shown only from a load callback.
     */
    fun loadNativeAd(mAct : Activity, listener: IOnNativeOperaListener) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val adHeight = ConvertUtils.dp2px(60f)
        val isPLOpen = GMAdPriceManager.getPLSwitch(adIdPair)
        LogUtil.d(logTag, "火柴盒原生广告${adIdPair.second} 开关:${isPLOpen}")
        // Only loads when the price switch is on and no unshown ad is held; a load waits for its
        // new result. A held ad keeps its flags and goes into the next comparison without a new
        // request, and a switched-off network counts as finished, so the comparison need not wait.
        if ((!ampsCached && isPLOpen)){
            LogUtil.d(logTag, "火柴盒原生广告没有缓存，开始加载")
            // Reset before the task is queued so that showPreferredAd waits for this new result
            // rather than an earlier one.
            ampsLoadFinished = false
            ThreadUtils.getIoPool().execute { loadAmpsAd(screenWidth.toFloat(), adHeight.toFloat(), mAct, listener) }
        }else{
            LogUtil.d(logTag, "火柴盒原生广告有缓存，不加载")
            ampsLoadFinished = true
        }

        val isCSJOpen = GMAdPriceManager.getGMSwitch(csjAdIdPair)
        LogUtil.d(logTag, "穿山甲原生${csjAdIdPair.second} 开关:${isCSJOpen}")
        if ((!csjCached && isCSJOpen)){
            LogUtil.d(logTag, "穿山甲没有缓存，开始加载")
            csjLoadFinished = false
            ThreadUtils.getIoPool().execute { loadCsjAd(mAct, screenWidth.toFloat(), adHeight.toFloat(), listener) }
        }else{
            LogUtil.d(logTag, "穿山甲有缓存，不加载")
            csjLoadFinished = true
        }
    }

    /**
     * Requests one ad with a 10000 ms limit; the result arrives in the
     * AMPSUnifiedNativeLoadEventListener below, which updates the AMPS flags and then calls
     * showPreferredAd.
     */
    private fun loadAmpsAd(width :  Float, height : Float, mAct : Activity, listener: IOnNativeOperaListener) {
        // The previous request object is released before it is replaced, so only one AMPS request
        // object is held at a time.
        ampsNativeAd?.destroy()
        ampsNativeAd = null

        val ampsParameters = AMPSRequestParameters.Builder()
            .setSpaceId(adIdPair.first)
            // 请求广告的期望宽高
            .setWidth(width.toInt())
            .setHeight(height.toInt())
            // 请求广告时间限制ms
            .setTimeOut(10000)
            // 请求广告数量
            .setAdCount(1)
            .build()

        ampsNativeAd = AMPSUnifiedNativeAd(mAct,
            ampsParameters,
            object : AMPSUnifiedNativeLoadEventListener (){

                override fun onAmpsAdFailed(e: AMPSError?) {
                    LogUtil.d(logTag, "火柴盒广告加载失败:${e?.code}--${e?.message}")
                    // A failure still counts as finished, so showPreferredAd can go on and show
                    // the CSJ ad alone.
                    ampsCached = false
                    ampsLoadFinished = true

                    showPreferredAd(listener)
                }

                override fun onAmpsAdLoad(mutableList: MutableList<AMPSUnifiedNativeItem>?) {
                    // A null or empty result finishes the load without an ad.
                    if (mutableList != null && mutableList.isNotEmpty()) {
                        ampsNativeItem = mutableList[0]
                        LogUtil.d(logTag, "火柴盒广告加载成功：$ampsNativeItem")
                        ampsNativeItem?.let {
                            ampsCached = true
                            ampsLoadFinished = true

                            showPreferredAd(listener)
                        }
                    } else {
                        ampsLoadFinished = true
                        showPreferredAd(listener)
                    }
                }

            })

        // 发起广告请求
        ampsNativeAd!!.loadAd()
    }

    /**
     * 加载穿山甲广告
     */
    private fun loadCsjAd(
        mAct : Activity,
        width : Float, height : Float,
        listener: IOnNativeOperaListener
    ){
        // Same as the AMPS side: the old feed ad is released before a new request.
        csjFeedAd?.destroy()
        csjFeedAd = null

        val mTTAdNative: TTAdNative? = TTAdSdk.getAdManager().createAdNative(mAct)

        // The mediation extra objects carry options for other networks through the mediation slot:
        // GDT video autoplay muted, Baidu request parameters, Baidu video caching on Wi-Fi only
        // and the GDT download confirm policy.
        val slot = AdSlot.Builder()
            .setCodeId(csjAdIdPair.first) //广告位id
            .setImageAcceptedSize(width.toInt(), height.toInt())
            .setAdCount(1) //请求广告数量为1
            .setMediationAdSlot(MediationAdSlot.Builder()
                .setExtraObject("key_gdt_video_option", VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setAutoPlayPolicy(1)
                    .build())
                .setExtraObject("key_baidu_request_parameters", RequestParameters.Builder()
                    .downloadAppConfirmPolicy(2)
                    .build())
                .setExtraObject("key_baidu_cache_video_only_wifi", true)
                .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                .build())
            .build()

        mTTAdNative?.loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(p0: Int, p1: String?) {
                LogUtil.d(logTag, "穿山甲加载失败: $p0--$p1")

                // As with AMPS, a failure still marks this side finished so the other ad can be
                // shown.
                csjCached = false
                csjLoadFinished = true

                showPreferredAd(listener)
            }

            override fun onFeedAdLoad(p0: List<TTFeedAd?>?) {
                LogUtil.d(logTag, "穿山甲加载成功: $p0")
                // Only the first ad is used, since the slot requests one; an empty list has none.
                p0?.let {
                    // csjCached is true only when the list's first entry is a non-null ad.
                    csjFeedAd = it.firstOrNull()
                    csjCached = csjFeedAd != null
                    csjLoadFinished = true

                    showPreferredAd(listener)
                }
            }
        })
    }

    /**
     * Only the AMPS objects get lifecycle calls here; the CSJ feed ad gets none.
     */
    fun onResume() {
        ampsNativeAd?.resume()
        ampsNativeItem?.resume()
    }

    fun onPause() {
        ampsNativeAd?.pause()
        ampsNativeItem?.pause()
    }

    /**
     * Releases every held ad and clears both cached flags; the finished flags are left as they
     * are.
     */
    fun destroy() {
        ampsNativeAd?.destroy()
        ampsNativeAd = null

        ampsNativeItem?.destroy()
        ampsNativeItem = null

        csjFeedAd?.destroy()
        csjFeedAd = null

        ampsCached = false
        csjCached = false
    }


    /**
     * 使用Amps自渲染- 展示火柴盒广告
     * @ isClick 是否是点击上报埋点
     */
    fun getPLSelfRenderReportInfo(isClick : Boolean = false): HashMap<String, Any?> {
        // Missing values fall back to "" or 0. isExposure is always 1, and isClick is 1 only when
        // isClick is true.
        val reportMap = HashMap<String, Any?>()
        // 广告位
        reportMap["adSlotId"] = adIdPair.second
        // 广告id
        reportMap["codeSlotId"] = ampsNativeAd?.spaceId ?: ""
        // ecpm
        reportMap["ecpm"] = ampsNativeAd?.ecpm ?: 0
        // 广告标题
        reportMap["adTitle"] = ampsNativeItem?.title ?: ""
        // 广告描述
        reportMap["description"] = ampsNativeItem?.desc ?: ""
        // 素材地址
        val materialUrl = if (!TextUtils.isEmpty(ampsNativeItem?.mainImageUrl)) {
            ampsNativeItem?.mainImageUrl ?: ""
        } else{
            //图片列表
            ampsNativeItem?.imagesUrl?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        }
        reportMap["materialUrl"] = materialUrl
        // 曝光与点击标记
        reportMap["isExposure"] = 1
        reportMap["isClick"] = if (isClick) 1 else 0

        return reportMap
    }

    /**
     * 使用GroMore自渲染- 展示穿山甲广告
     * @ isClick 是否是点击上报埋点
     */
    fun getGMSelfRenderReportInfo(isClick : Boolean = false): HashMap<String, Any?>{
        // codeSlotId and ecpm come from the mediation manager's showEcpm, so both stay "" and 0
        // when it is absent.
        val gmAdData : HashMap<String, Any?> = HashMap()
        // 广告位
        gmAdData["adSlotId"] = csjAdIdPair.second
        // 广告id
        gmAdData["codeSlotId"] = csjFeedAd?.mediationManager?.showEcpm?.slotId ?: ""
        // ecpm
        gmAdData["ecpm"] = csjFeedAd?.mediationManager?.showEcpm?.ecpm ?: 0
        // 广告标题
        gmAdData["adTitle"] = csjFeedAd?.title ?: ""
        // 广告描述
        gmAdData["description"] = csjFeedAd?.description ?: ""
        // 素材地址
        val materialUrl = if (!TextUtils.isEmpty(csjFeedAd?.icon?.imageUrl)) {
            csjFeedAd?.icon?.imageUrl ?: ""
        } else{
            csjFeedAd?.imageList?.takeIf { it.isNotEmpty() }
                ?.get(0)?.imageUrl ?: ""
        }
        gmAdData["materialUrl"] = materialUrl
        // 曝光与点击标记
        gmAdData["isExposure"] = 1
        gmAdData["isClick"] = if (isClick) 1 else 0
        return gmAdData
    }

    /**
     * 判断展示广告 GM广告还是PL广告
     */
    private fun showPreferredAd(
        listener : IOnNativeOperaListener
    ) {
        // Returns until both networks have reported a result, success or failure (a switched-off
        // network counts as reported), so the price comparison only runs once and only with both
        // outcomes known. Each load callback calls this, and only the last one to arrive goes
        // further.
        if (!ampsLoadFinished || !csjLoadFinished){
            return
        }

        // The CSJ price is the one stored by GMAdPriceManager, not the price of the freshly loaded
        // ad. For example, a stored 12.5 against AMPS 10.0 shows CSJ; a stored 8.0 against 10.0
        // shows AMPS; a tie shows AMPS.
        if (ampsCached && csjCached){
            // 穿山甲eCPM
            val csjEcpm = GMAdPriceManager.getGMAdPrice(csjAdIdPair)
            // 火柴盒eCPM
            val ampsEcpm = ampsNativeAd?.ecpm ?: 0.0
            LogUtil.d(logTag, "广告位10展示，开始比价: csjEcpm = ${csjEcpm} | 火柴盒Ecpm = ${ampsEcpm}")
            CommonUtils.showTestAdToast("广告位10展示，开始比价: csjEcpm = ${csjEcpm} | 火柴盒Ecpm = ${ampsEcpm}")
            // A stored 0.0 means no CSJ price has been saved, so CSJ wins whatever the AMPS price
            // is.
            if (csjEcpm == 0.0){
                // 未比过价时默认展示穿山甲
                showCsjAd(listener)
            }else if (csjEcpm > ampsEcpm){
                // 展示穿山甲
                showCsjAd(listener)
            }else{
                // 展示火柴盒
                showAmpsAd(listener)
            }
        }else{
            // 只有火柴盒缓存了
            if (ampsCached){
                // With neither ad cached, no branch runs and the listener gets no call for this
                // round.
                showAmpsAd(listener)
            }else if (csjCached){
                showCsjAd(listener)
            }
        }
    }

    /**
     * Both flags are cleared before showing, so this ad does not take part in a later comparison
     * and the next loadNativeAd requests a new one. The item itself stays held for onResume,
     * onPause and the report methods.
     */
    private fun showAmpsAd(listener: IOnNativeOperaListener) {
        ampsCached = false
        ampsLoadFinished = false

        ampsNativeItem?.let {
            val isExpress = it.isExpressAd
            LogUtil.d(logTag,"展示火柴盒广告 isExpress = $isExpress")

            // Express ads reach the caller only as a rendered view through onRenderSuccess; render
            // failures are only logged.
            if (isExpress){
                it.setNativeAdExpressListener(object :
                    AMPSNativeAdExpressListener {
                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                        LogUtil.d(logTag, "火柴盒 模板广告 渲染成功")
                        p0?.let { it1 -> listener.onExpressAdShow(it1) }
                    }

                    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                        LogUtil.d(logTag, "火柴盒 模板广告 渲染失败 $p2 | $p1")
                    }

                    override fun onAdClicked() {
                        LogUtil.d(logTag, "火柴盒 模板广告点击")
                        listener.onAdClick()
                    }

                    override fun onAdClosed(p0: View?) {
                        LogUtil.d(logTag, "火柴盒 模板广告 关闭")
                        listener.onAdCloseClick(p0)
                    }

                    override fun onAdShow() {
                        CommonUtils.showTestAdToast("火柴盒模板广告展示id:${ampsNativeAd?.spaceId} | isExpress:${isExpress}")
                    }
                })
            }else{
                // The event listener is attached before the item is handed to onSelfRenderShow, so
                // exposure and click events from the caller's rendering come back through these
                // callbacks.
                it.setNativeAdEventListener(object :
                    AMPSUnifiedAdEventListener {
                    // 曝光
                    override fun onADExposed() {
                        CommonUtils.showTestAdToast("火柴盒自渲染广告展示id:${ampsNativeAd?.spaceId} | isExpress:${isExpress}")
                        listener.onPLSelfRenderExposed()
                    }
                    // 点击
                    override fun onADClicked() {
                        LogUtil.d(logTag, "火柴盒 自渲染广告点击")
                        listener.onAdClick()
                    }

                    override fun onADExposeError(p0: Int, p1: String?) {
                        LogUtil.d(logTag, "火柴盒 自渲染广告 渲染失败 $p0 | $p1")
                    }
                })

                // 自己的监听 自己回调
                listener.onSelfRenderShow(it, null)
            }
        }
    }

    /**
     * Flags are cleared first, as in showAmpsAd. If the ad or its mediation manager is null,
     * nothing is shown.
     */
    private fun showCsjAd(listener: IOnNativeOperaListener) {
        csjCached = false
        csjLoadFinished = false

        csjFeedAd?.mediationManager?.let {
            val isExpress = it.isExpress
            LogUtil.d(logTag,"展示穿山甲广告 isExpress = $isExpress")

            if (isExpress){
                csjFeedAd?.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onAdClick() {
                        LogUtil.d(logTag,"穿山甲模板 onAdClick")
                        listener.onAdClick()
                    }

                    override fun onAdShow() {
                        LogUtil.d(logTag,"穿山甲模板 onAdShow")
                        // 保存埋点的ecpm
                        GMAdPriceManager.saveGMAdPrice(csjAdIdPair, it.showEcpm?.ecpm?.toDouble() ?: 0.0)
                        CommonUtils.showTestAdToast("穿山甲广告展示id:${it.showEcpm?.slotId} isExpress:${isExpress}")
                    }

                    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                        LogUtil.d(logTag,"穿山甲模板 onRenderFail $p1 | $p2")
                    }

                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3 : Boolean) {
                        LogUtil.d(logTag,"穿山甲模板 onRenderSuccess")
                        // Passes the feed ad's own adView rather than the view given to this
                        // callback.
                        csjFeedAd?.adView?.let { it1 -> listener.onExpressAdShow(it1) }
                    }
                })

                // Rendering starts only after the render listener is attached, so its callbacks
                // are received.
                csjFeedAd?.render()
            }else{
                // 自己的监听 自己回调
                listener.onSelfRenderShow(null, csjFeedAd)
            }
        }
    }

    /**
     * onSelfRenderShow receives the AMPS item with a null CSJ ad from the AMPS path, and the
     * reverse from the CSJ path. onPLSelfRenderExposed has an empty default body and is called
     * only for AMPS self-render ads.
     */
    interface IOnNativeOperaListener {
        fun onAdClick()

        /**
         * Called only from the AMPS express ad's onAdClosed.
         */
        fun onAdCloseClick(view: View? = null)

        fun onPLSelfRenderExposed(){

        }

        fun onExpressAdShow(
            adView: View,
        )

        fun onSelfRenderShow(
            ampsItem : AMPSUnifiedNativeItem?,
            csjAd : TTFeedAd?
        )
    }
}

/*
 * Holds one interstitial from each of two ad sources, AMPS and a TTAdSdk full-screen video, and
 * shows whichever has the higher ecpm. loadInterstitialAd runs loadAds on an IO pool thread. Each
 * source is requested only when its GMAdPriceManager switch is on and its loaded flag is false,
 * and the load callbacks set that flag. showInterstitialAd compares the two prices, runs the
 * winner's show method, which clears that source's flag and sets ampsWon, and forwards show and
 * click events to the listener it was given. getReportInfo uses ampsWon to pick which ad to
 * report, and destroyInterstitialAd releases both ads.
 */
package com.kafka.huochai.manager

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.util.CommonUtils
import xyz.adscope.amps.ad.interstitial.AMPSInterstitialAd
import xyz.adscope.amps.ad.interstitial.AMPSInterstitialLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

class InterstitialAdManager(adId:Pair<String,Int>,csjAdId:Pair<String,Int>) {
    private val tag = "InterstitialAdManager"

    /**
     * first is the AMPS space id; second is the slot number used in logs and reported as adSlotId.
     */
    private var adIdPair: Pair<String, Int> = adId
    /**
     * first is the code id passed to AdSlot; the whole pair is also the key for GMAdPriceManager's
     * switch and stored price.
     */
    private var csjAdIdPair = csjAdId

    private var ampsInterstitialAd: AMPSInterstitialAd? = null
    private var fullScreenVideoAd:TTFullScreenVideoAd? = null
    /**
     * Set only by onAmpsAdLoaded; showInterstitialAd treats AMPS as a candidate only while this is
     * true.
     */
    private var ampsAdLoaded: Boolean = false
    /**
     * Set only in onFullScreenVideoAdLoad, not in the cached callback.
     */
    private var fullScreenVideoLoaded: Boolean = false
    /**
     * Records which source was shown last, so getReportInfo reads the id and ecpm from that
     * source.
     */
    private var ampsWon:Boolean = false
    /**
     * Replaced on every showInterstitialAd call; both sources' show and click callbacks forward to
     * whichever listener is current.
     */
    private var operaListener:IOnInterstitialOperaListener?=null

    private fun loadAds(mAct: Activity){
        //加载火柴盒插屏
        val plSwitch = GMAdPriceManager.getPLSwitch(adIdPair)
        LogUtil.d(tag,"火柴盒插屏${adIdPair.second} 开关:$plSwitch")

        // AMPS reloads only once the previous ad was shown or destroyed (showAmpsAd and
        // destroyInterstitialAd clear the flag) and its switch is on. A loaded, unshown ad is kept.
        if(!ampsAdLoaded && plSwitch){
            LogUtil.d(tag,"火柴盒插屏已曝光，重新加载")

            val ampsParams = AMPSRequestParameters.Builder()
                .setSpaceId(adIdPair.first)
                .setWidth(ScreenUtils.getScreenWidth())
                .setHeight(ScreenUtils.getScreenHeight())
                .build()

            ampsInterstitialAd = AMPSInterstitialAd(mAct, ampsParams, object : AMPSInterstitialLoadEventListener {
                override fun onAmpsAdFailed(error: AMPSError?) {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsAdFailed:${error?.code} | ${error?.message}")
                }

                override fun onAmpsAdLoaded() {
                    ampsAdLoaded = true
                    LogUtil.d(tag,"火柴盒插屏 onAmpsAdLoaded")
                }

                override fun onAmpsAdShow() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsAdShow")
                    operaListener?.onAdShow()
                }

                override fun onAmpsAdDismiss() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsAdDismiss")
                }

                override fun onAmpsVideoPlayStart() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsVideoPlayStart")
                }

                override fun onAmpsVideoPlayEnd() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsVideoPlayEnd")
                }

                override fun onAmpsSkippedAd() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsSkippedAd")
                }

                override fun onAmpsAdClicked() {
                    LogUtil.d(tag,"火柴盒插屏 onAmpsAdClicked")
                    operaListener?.onAdClick()
                }
            })

            // Cleared before loadAd so that only onAmpsAdLoaded of this new instance can mark AMPS
            // ready.
            ampsAdLoaded = false
            ampsInterstitialAd?.loadAd()
        }else{
            LogUtil.d(tag,"火柴盒插屏未曝光，无需再次加载")
        }

        val gmSwitch = GMAdPriceManager.getGMSwitch(csjAdIdPair)
        LogUtil.d(tag,"穿山甲插屏${csjAdIdPair.second} 开关:$gmSwitch")

        if(!fullScreenVideoLoaded && gmSwitch){
            LogUtil.d(tag,"穿山甲插屏已曝光，重新加载")

            //加载穿山甲插屏
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mAct)
            val params = MediationAdSlot.Builder()
                .setExtraObject("show_adn_load_error_detail",true /** 是否启用加载错误明细开关 */)
                .setMuted(true)  // 是否静音
                .build()

            val adSlot = AdSlot.Builder()
                .setCodeId(csjAdIdPair.first) //广告位id
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(params)
                .build()

            val fullScreenVideoListener = object:TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                override fun onAdShow() {
                    LogUtil.d(tag,"穿山甲插屏 onAdShow")
                    // Stores the shown ad's ecpm, or 0.0 when it is unavailable, under
                    // csjAdIdPair; showInterstitialAd later reads this stored value as the CSJ
                    // bid, not the live ad's price.
                    GMAdPriceManager.saveGMAdPrice(csjAdIdPair,fullScreenVideoAd?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0)

                    CommonUtils.showTestAdToast("穿山甲插屏id${fullScreenVideoAd?.mediationManager?.showEcpm?.slotId}")

                    operaListener?.onAdShow()
                }

                override fun onAdVideoBarClick() {
                    LogUtil.d(tag,"穿山甲插屏 onAdVideoBarClick")
                    operaListener?.onAdClick()
                }

                override fun onVideoComplete() {
                    LogUtil.d(tag,"穿山甲插屏 onVideoComplete")

                }

                override fun onSkippedVideo() {
                    LogUtil.d(tag,"穿山甲插屏 onSkippedVideo")

                }

                override fun onAdClose() {
                    LogUtil.d(tag,"穿山甲插屏 onAdClose")

                }
            }

            mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener{

                override fun onError(p0: Int, p1: String?) {
                    LogUtil.d(tag,"穿山甲插屏 onError:$p0 | $p1")
                }

                override fun onFullScreenVideoCached() {
                    LogUtil.d(tag,"穿山甲插屏 onFullScreenVideoCached1")
                }

                override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {
                    LogUtil.d(tag,"穿山甲插屏 onFullScreenVideoAdLoad")
                    fullScreenVideoLoaded = true
                    fullScreenVideoAd = p0

                    fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(fullScreenVideoListener)
                }


                override fun onFullScreenVideoCached(fullScreenVideoAd: TTFullScreenVideoAd?) {
                    LogUtil.d(tag,"穿山甲插屏 onFullScreenVideoCached")
                    // The parameter shadows the field, so the qualified name is needed to write
                    // the field.
                    this@InterstitialAdManager.fullScreenVideoAd = fullScreenVideoAd
                    fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(fullScreenVideoListener)
                }
            })

        }else{
            LogUtil.d(tag,"穿山甲插屏未曝光，无需再次加载")
        }

    }

    private fun showAmpsAd(){
        LogUtil.d(tag,"火柴盒插屏竞胜:展示火柴盒插屏")
        ampsWon = true
        // Clearing the flag lets the next loadAds request a fresh AMPS ad, since a shown one is
        // not reused.
        ampsAdLoaded = false

        CommonUtils.showTestAdToast("火柴盒id${ampsInterstitialAd?.spaceId}")

        ampsInterstitialAd?.show(ActivityUtils.getTopActivity())
    }

    private fun showCsjAd(){
        LogUtil.d(tag,"穿山甲插屏竞胜:展示穿山甲插屏")
        ampsWon = false
        // Same as for AMPS: a shown video is not reused, so the next loadAds requests a new one.
        fullScreenVideoLoaded = false

        fullScreenVideoAd?.showFullScreenVideoAd(ActivityUtils.getTopActivity())
    }

    fun destroyInterstitialAd(){
        ampsInterstitialAd?.destroy()
        ampsInterstitialAd = null

        fullScreenVideoAd?.mediationManager?.destroy()
        fullScreenVideoAd = null
        // Nothing is held now, so the next load requests both again.
        ampsAdLoaded = false
        fullScreenVideoLoaded = false
    }

    /**
     * Reports the ad chosen by the last show. For example, if AMPS won with ecpm 12.5, the map
     * holds the AMPS spaceId, ecpm 12.5, isExposure 1 and isClick 0 when isClick is left at its
     * default.
     */
    fun getReportInfo(isClick:Boolean=false):HashMap<String,Any>{
        val hashMap = HashMap<String,Any>()
        hashMap["adSlotId"] = adIdPair.second

        hashMap["codeSlotId"] = if (ampsWon) {
            // Missing ids become an empty string and a missing ecpm becomes 0.0, so every key is
            // always present.
            ampsInterstitialAd?.spaceId ?: ""
        }else {
            fullScreenVideoAd?.mediationManager?.showEcpm?.slotId ?: ""
        }
        hashMap["ecpm"] = if (ampsWon) {
            ampsInterstitialAd?.ecpm ?: 0.0
        }else {
            fullScreenVideoAd?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0
        }
        hashMap["isExposure"] = 1
        hashMap["isClick"] = if(isClick) 1 else 0
        return hashMap
    }

    fun loadInterstitialAd(mAct:Activity){
        // loadAds runs on a pool thread, so the loaded flags and ad fields are written off the
        // calling thread, both there and in the SDK callbacks.
        ThreadUtils.getIoPool().execute {
            loadAds(mAct)
        }
    }

    fun showInterstitialAd(listener: IOnInterstitialOperaListener){
        operaListener = listener

        //取已加载且开关打开的广告源的ecpm，否则为0
        val ampsReady = ampsAdLoaded && GMAdPriceManager.getPLSwitch(adIdPair)
        val mAmpsEcpm = if(ampsReady) ampsInterstitialAd?.ecpm ?: 0.0 else 0.0
        val csjReady = fullScreenVideoLoaded && GMAdPriceManager.getGMSwitch(csjAdIdPair)
        // AMPS is priced from its live ad, while CSJ is priced from the value GMAdPriceManager
        // stored for this pair.
        val mCsjEcpm = if(csjReady) GMAdPriceManager.getGMAdPrice(csjAdIdPair) else 0.0

        LogUtil.d(tag,"插屏 火柴盒ecpm:$mAmpsEcpm | 穿山甲ecpm:$mCsjEcpm")

        CommonUtils.showTestAdToast("广告位${adIdPair.second}展示，开始比价: csjEcpm = ${mCsjEcpm} | 火柴盒Ecpm = ${mAmpsEcpm}")

        // A ready CSJ ad with a stored price of 0.0 is shown without comparing prices. This covers
        // the case where no CSJ price has been saved yet, so an AMPS ad at any ecpm loses here.
        if(csjReady && mCsjEcpm == 0.0){//穿山甲存在，但ecpm为0  展示穿山甲
            LogUtil.d(tag,"穿山甲ecpm为0:展示穿山甲插屏")
            ampsWon = false
            fullScreenVideoLoaded = false

            fullScreenVideoAd?.showFullScreenVideoAd(ActivityUtils.getTopActivity())
            return
        }

        // Each entry pairs a source's ecpm with the action that shows it, so a single maxBy picks
        // and runs the winner.
        val ecpmPairList = ArrayList<Pair<Double,()->Unit>>()

        //存入火柴盒插屏广告
        if(ampsReady){
            ecpmPairList.add(Pair(mAmpsEcpm){
                showAmpsAd()
            })
        }

        //存入穿山甲插屏广告
        if(csjReady){
            ecpmPairList.add(Pair(mCsjEcpm){
                showCsjAd()
            })
        }

        if(ecpmPairList.isNotEmpty()){
            // maxBy keeps the first of equal maxima, and AMPS is added first, so AMPS wins ties.
            // For example, AMPS 12.5 against CSJ 8.0 runs showAmpsAd.
            ecpmPairList.maxBy { it.first }.second.invoke()
        }else{
            //无广告，重新加载
            loadInterstitialAd(ActivityUtils.getTopActivity())
        }
    }

    /**
     * Its callbacks are driven by both sources: onAdShow from AMPS onAmpsAdShow and CSJ onAdShow,
     * and onAdClick from AMPS onAmpsAdClicked and CSJ onAdVideoBarClick.
     */
    interface IOnInterstitialOperaListener{
        fun onAdShow()
        fun onAdClick()
    }

}

/*
 * Manages a rewarded video placement filled from two ad sources: an AMPS ad and a CSJ ad loaded
 * through TTAdSdk mediation. At show time it picks one of them or a big-reward page by price.
 * loadRewardAd runs loadAds on the IO pool, which requests each source whose switch is on and
 * which holds no loaded ad, and the load callbacks set the per-source loaded flags. showRewardAd
 * reads those flags and prices, then either runs showRewardWinner to show one ad or opens
 * BigRewardActivity. Show, click, reward and close events go to the current
 * IOnRewardOperaListener, and closing an ad starts the next load.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.ui.pages.activity.BigRewardActivity
import com.kafka.huochai.util.CommonUtils
import xyz.adscope.amps.ad.reward.AMPSRewardVideoAd
import xyz.adscope.amps.ad.reward.AMPSRewardVideoLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * GM激励视频处理类
 */
class RewardAdManager(adId:Pair<String,Int>,csjAdId:Pair<String,Int>) {
    private val tag = "RewardAdManager"
    /**
     * Replaced on every showRewardAd call and cleared by destroyRewardAd, so ad callbacks only
     * reach the listener of the latest show.
     */
    var rewardListener : IOnRewardOperaListener? = null
    /**
     * Reset by showRewardWinner before an ad is shown, set by either source's reward callback, and
     * passed to onRewardAdClosed when the ad closes.
     */
    private var rewardArrived: Boolean = false // 发放奖励
    private var ampsAd : AMPSRewardVideoAd? = null   //火柴盒的广告
    private var csjAd : TTRewardVideoAd? = null      //穿山甲广告
    /**
     * Set only by onAmpsAdLoad and cleared when the AMPS ad is shown, so loadAds requests a fresh
     * AMPS ad only after the previous one was used or never loaded.
     */
    private var ampsAdLoaded : Boolean = false  //火柴盒广告是否预加载成功
    private var csjAdLoaded : Boolean = false  //穿山甲广告是否加载成功
    /**
     * first is passed as the AMPS space id; second is the numeric id used for logging, reporting,
     * big-reward eligibility and the exit time in showBigReward.
     */
    private var ampsSlot = adId

    private var csjSlot = csjAdId
    /**
     * Chooses which source getReportInfo describes; set true only by showAmpsReward and false by
     * either CSJ show path.
     */
    private var ampsShowing : Boolean = false //当前是否正在展示的火柴盒的激励视频


    //加载广告
    private fun loadAds(activity: Activity){
        // The switch is read again on every load, so turning it off stops further AMPS requests
        // without touching an ad already loaded.
        val ampsAdFlag = GMAdPriceManager.getPLSwitch(ampsSlot)

        LogUtil.d(tag,"火柴盒激励视频"+ ampsSlot.second.toString() + " 开关:"+ ampsAdFlag)
        if(!ampsAdLoaded && ampsAdFlag) {
            LogUtil.d(tag,"火柴盒激励视频已曝光，重新加载")
            val ampsParam = AMPSRequestParameters.Builder()
                .setSpaceId(ampsSlot.first)
                .setTimeOut(10000)
                .setAdCount(1)
                .build()
            LogUtil.d(tag,"火柴盒激励视频："+ ampsSlot.first)
            // A request still in flight is given up, so its late failure can't drop the new ad.
            ampsAd?.destroy()
            ampsAd =
                AMPSRewardVideoAd(activity, ampsParam, object : AMPSRewardVideoLoadEventListener {
                    override fun onAmpsAdVideoError() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdVideoError")
                    }

                    override fun onAmpsAdVideoClick() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdVideoClick")
                        rewardListener?.onRewardAdClick()
                    }


                    // This flag is what showRewardAd checks, so an AMPS ad counts as available
                    // only after this callback.
                    override fun onAmpsAdLoad() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdLoad")
                        ampsAdLoaded = true
                    }

                    // The failed ad is destroyed and dropped; ampsAdLoaded stays false, so the
                    // next loadAds call requests again.
                    override fun onAmpsAdFailed(ampsError: AMPSError?) {
                        LogUtil.d(
                            tag,
                            "火柴盒激励视频：" + "onAmpsAdFailed:${ampsError?.code} | ${ampsError?.message}"
                        )
                        ampsAd?.destroy()
                        ampsAd = null
                    }


                    override fun onAmpsAdCached() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdCached")
                    }

                    override fun onAmpsAdShow() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdShow")
                        rewardListener?.onRewardAdPlayStart()
                        CommonUtils.showTestAdToast("火柴盒激励id："+ampsAd?.spaceId)
                    }

                    // The reward state is reported before the reload starts, and the reload
                    // happens here because showing cleared ampsAdLoaded.
                    override fun onAmpsAdDismiss() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdDismiss")
                        rewardListener?.onRewardAdClosed(rewardArrived)
                        loadRewardAd(activity)
                    }

                    override fun onAmpsAdVideoComplete() {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdVideoComplete")
                    }


                    // rewardArrived is not cleared here; it stays true until the next
                    // showRewardWinner, so the later dismiss reports the reward.
                    override fun onAmpsAdRewardArrived(isReward: Boolean, type: Int, extra: Map<String, Any>?) {
                        LogUtil.d(tag, "火柴盒激励视频：onAmpsAdRewardArrived")
                        rewardArrived = true
                        rewardListener?.onReward()
                    }
                })


            ampsAdLoaded = false
            ampsAd?.loadAd()
        }else{
            LogUtil.d(tag,"火柴盒激励视频未曝光，无需再次加载")
        }

        //再加载穿山甲
        val gmAdFlag = GMAdPriceManager.getGMSwitch(csjSlot)
        LogUtil.d(tag,"穿山甲激励"+ csjSlot.second.toString() + " 开关:"+ gmAdFlag)

        // Same rule as the AMPS branch: a CSJ request is made only when no loaded CSJ ad is held
        // and its switch is on.
        if (!csjAdLoaded && gmAdFlag) {
            LogUtil.d(tag, "穿山甲激励视频已曝光，重新加载")

            //新建TTAdNative对象，用于Mediation广告加载
            val mTTAdNative: TTAdNative? = TTAdSdk.getAdManager().createAdNative(activity)
            //激励视频广告信息
            val adSlot = AdSlot.Builder()
                .setCodeId(csjSlot.first)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "show_adn_load_error_detail",
                            true
                        )
                        .build()
                )
                .build()


            csjAdLoaded = false
            //穿山甲激励视频广告回调
            val csjRewardListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    // The ECPM of the shown ad is read from mediation data, falling back to 0.0
                    // when any part is null, and saved for this slot; showRewardAd reads the slot
                    // price back through getGMAdPrice when it compares sources.
                    val price = csjAd?.mediationManager?.showEcpm?.ecpm?.toDouble()?: 0.0
                    LogUtil.d(tag,"穿山甲激励视频 展示 ecpm:$price")
                    GMAdPriceManager.saveGMAdPrice(csjSlot,price)

                    val slotId = csjAd?.mediationManager?.showEcpm?.slotId

                    CommonUtils.showTestAdToast("穿山甲激励id："+slotId)

                    rewardListener?.onRewardAdPlayStart()
                }

                override fun onAdVideoBarClick() {
                    LogUtil.d(tag,"穿山甲激励视频：onAdVideoBarClick")
                    rewardListener?.onRewardAdClick()
                }


                //广告关闭时的回调
                override fun onAdClose() {
                    LogUtil.d(tag, "穿山甲激励视频：onAdClose")
                    rewardListener?.onRewardAdClosed(rewardArrived)
                    loadRewardAd(activity)
                }

                override fun onVideoComplete() {
                    LogUtil.d(tag,"穿山甲激励视频：onVideoComplete")
                }

                override fun onVideoError() {
                    LogUtil.d(tag,"穿山甲激励视频：onVideoError")
                }

                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                    LogUtil.d(tag,"穿山甲激励视频：onRewardVerify1")
                }

                override fun onRewardArrived(isReward: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    LogUtil.d(tag, "穿山甲激励视频：onRewardArrived")
                    rewardArrived = true
                    rewardListener?.onReward()
                }

                override fun onSkippedVideo() {
                    LogUtil.d(tag, "穿山甲激励视频：onSkippedVideo")
                }


            }


            //请求广告
            mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtil.d(tag, "穿山甲激励视频加载失败:$code | $message")
                }

                override fun onRewardVideoCached() {
                    LogUtil.d(tag, "穿山甲激励视频 onRewardVideoCached1")
                }

                // Only logs; the CSJ ad is stored and marked loaded later, in
                // onRewardVideoCached(ttRewardVideoAd).
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    LogUtil.d(
                        tag,
                        "穿山甲激励视频加载成功："+ttRewardVideoAd
                    )
                }

                // From here on showRewardAd may pick the CSJ ad; csjAd is replaced by each newly
                // cached ad.
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    LogUtil.d(tag, "穿山甲激励视频 onRewardVideoCached")
                    csjAd = ttRewardVideoAd
                    csjAdLoaded = true
                    csjAd?.setRewardAdInteractionListener(csjRewardListener)
                }
            })
        } else {
            LogUtil.d(tag, "穿山甲激励视频未曝光，无需再次加载")
        }


    }


    //展示激励视频
    private fun showRewardWinner(
        csjLoaded: Boolean,
        csjEcpm: Double,
        listener: IOnRewardOperaListener,
        activity: Activity,
        ampsEcpm: Double
    ) {
        // Called only when at least one source is showable; csjLoaded and both prices come from
        // showRewardAd, where an unavailable source has a price of 0.0.
        LogUtil.d(tag, "激励竞胜:展示激励")
        rewardArrived = false
        // A CSJ price of exactly 0.0 wins outright. For example, with csjLoaded true, csjEcpm 0.0
        // and ampsEcpm 40.0, CSJ is shown and AMPS is not considered.
        if(csjLoaded && csjEcpm  == 0.0){
            LogUtil.d(tag, "穿山甲ecpm为0，优先展示穿山甲激励")
            ampsShowing = false
            csjAdLoaded = false
            listener.onBeforeShow()
            csjAd?.showRewardVideoAd(activity)
        }else{
            // AMPS is added first, so maxByOrNull resolves a tie in its favour. For example, amps
            // 30.0 and csj 30.0 shows AMPS, while amps 30.0 and csj 45.0 shows CSJ.
            val showPrice = arrayListOf<Pair<Double,()->Unit>>()
            showPrice.add(Pair(ampsEcpm){ ->showAmpsReward(listener, activity) })
            if(csjLoaded){
                showPrice.add(Pair(csjEcpm){ ->showCsjReward(listener, activity) })
            }
            val maxItem = showPrice.maxByOrNull { it.first }
            maxItem?.second?.invoke()
        }

    }

    /**
     * Marks AMPS as showing for getReportInfo and clears its loaded flag, so the reload after
     * dismiss requests a new AMPS ad; onBeforeShow runs before show.
     */
    private fun showAmpsReward(
        listener: IOnRewardOperaListener,
        activity: Activity,
    ) {
        LogUtil.d(tag, "火柴盒激励竞胜:展示火柴盒激励")
        ampsShowing = true
        ampsAdLoaded = false
        listener.onBeforeShow()
        ampsAd?.show(activity)
    }

    /**
     * Mirror of showAmpsReward for CSJ: clears csjAdLoaded and ampsShowing, then calls
     * onBeforeShow before showing the ad.
     */
    private fun showCsjReward(
        listener: IOnRewardOperaListener,
        activity: Activity
    ) {
        LogUtil.d(tag, "穿山甲激励竞胜:展示穿山甲激励")
        ampsShowing =  false
        csjAdLoaded = false
        listener.onBeforeShow()
        csjAd?.showRewardVideoAd(activity)
    }

    /**
     * Unlike the ad paths, this does not reset rewardArrived or call any listener method before
     * starting the activity.
     */
    private fun showBigReward(activity: Activity){
        LogUtil.d(tag, "大奖竞胜:展示大奖")
        // The time passed on depends only on ampsSlot.second: 20 uses smoothExitTime or 30, 50
        // uses exitTime or 60, and any other id uses 30.
        val time = when(ampsSlot.second){
            20 -> BigRewardAdManager.bigRewardConfig?.smoothExitTime?:30
            50 -> BigRewardAdManager.bigRewardConfig?.exitTime?:60
            else -> 30
        }
        BigRewardActivity.startActivity(activity,time)
    }

    /**
     * onRewardAdClosed and onBeforeShow have no default body and must be implemented; the other
     * methods may be left as no-ops.
     */
    interface IOnRewardOperaListener {
        /**播放开始*/
        fun onRewardAdPlayStart() {}

        /**点击激励视频*/
        fun onRewardAdClick() {}

        /**
         * 广告关闭
         * @param rewardVerify 发放奖励
         * */
        fun onRewardAdClosed(rewardVerify: Boolean)

        /**发放奖励*/
        fun onReward() {}

        /**展示前的前置操作*/
        fun onBeforeShow()
    }


    /**
     * 释放广告资源
     */
    fun destroyRewardAd() {
        // Drops both ads, the listener and all flags, so after this call showRewardAd finds
        // nothing loaded until loadRewardAd is run again.
        ampsAd?.destroy()
        rewardListener = null
        ampsAd = null
        csjAd?.mediationManager?.destroy()
        csjAd = null
        rewardListener = null
        rewardArrived = false
        ampsAdLoaded  = false
        csjAdLoaded = false
    }

    /**
     * Describes the ad last chosen for display: ampsShowing selects AMPS data or the CSJ mediation
     * data, and missing values become "" or 0.0. isExposure is always 1 and isClick mirrors the
     * argument.
     */
    fun getReportInfo(isClick:Boolean = false) : HashMap<String,Any> {
        val map = HashMap<String,Any>()
        map["adSlotId"] = ampsSlot.second
        map["codeSlotId"] = if(ampsShowing) ampsAd?.spaceId ?: ""
                            else csjAd?.mediationManager?.showEcpm?.slotId?: ""
        map["ecpm"] = if(ampsShowing) ampsAd?.ecpm ?: 0.0
                        else csjAd?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0
        map["isExposure"] = 1
        map["isClick"] = if(isClick) 1 else 0
        return map
    }

    /**
     * 加载激励视频
     */
    fun loadRewardAd(activity: Activity) {
        // Loading runs on a background pool thread, so loadAds and its callbacks set the loaded
        // flags off the caller's thread.
        ThreadUtils.getIoPool().execute {
            loadAds(activity)
        }
    }



    /**
     * 展示激励视频
     * @param activity 视频展示的上下文，建议使用Activity
     */
    fun showRewardAd(activity: Activity, listener : IOnRewardOperaListener) {
        // Stored first so that callbacks from whichever ad is shown next reach this listener.
        this.rewardListener = listener
        //如果投放广告比例为0,就不展示了
        val ampsShow = ampsAdLoaded && GMAdPriceManager.getPLSwitch(ampsSlot)
        val csjShow = csjAdLoaded && GMAdPriceManager.getGMSwitch(csjSlot)
        // With neither source available a load is started, but the choice below still uses the
        // current flags, so the new ads can only serve a later call.
        if(!ampsShow && !csjShow){
            loadRewardAd(activity)
        }

        // 大奖
        val bigConfig = BigRewardAdManager.bigRewardConfig
        val bigShow = bigConfig?.let {
            // The big reward qualifies only when this slot's numeric id is listed, clickNum is
            // below maxiClickNum and at least one of the two switches is on. A null config
            // disables it.
            it.adSlotIdList.contains(ampsSlot.second)&& it.clickNum < it.maxiClickNum && ( it.pyroLinkSwitch || it.groMoreSwitch)
        }?:false

        val ampsPrice = if(ampsShow) (ampsAd?.ecpm?: 0).toDouble() else 0.0
        val csjPrice = if(csjShow) GMAdPriceManager.getGMAdPrice(csjSlot) else 0.0
        val bigPrice = if(bigShow) BigRewardAdManager.getAllEcpm() else 0.0
        LogUtil.d(tag,"激励视频 火柴盒ecpm:$ampsPrice | 穿山甲ecpm:$csjPrice | 大奖ecpm:$bigPrice")

        CommonUtils.showTestAdToast("激励视频 火柴盒ecpm:$ampsPrice | 穿山甲ecpm:$csjPrice | 大奖ecpm:$bigPrice")

        val considerList = arrayListOf<Pair<Double,()->Unit>>()
        if(ampsShow || csjShow){
            // Both ads enter as one entry priced at the higher of their two prices. For example,
            // amps 40.0, csj 55.0 and big 50.0 give an ad entry of 55.0, which beats the big
            // reward, and showRewardWinner then shows CSJ.
            considerList.add(Pair(maxOf(ampsPrice, csjPrice)){ ->showRewardWinner(csjShow, csjPrice, listener, activity, ampsPrice) })
        }
        // The big reward needs a positive price. If no ad is showable and this entry is absent,
        // the list is empty, nothing is shown and no listener method is called.
        if(bigShow && bigPrice > 0){
            considerList.add(Pair(bigPrice){ ->showBigReward(activity) })
        }
        // Ties go to the entry added first, so with a best ad price of 50.0 and bigPrice 50.0 the
        // ad path wins over the big reward; showRewardWinner then picks amps or csj.
        considerList.maxByOrNull { it.first }?.second?.let { it() }

    }

}

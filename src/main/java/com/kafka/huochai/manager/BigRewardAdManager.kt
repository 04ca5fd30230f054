/*
 * Preloads two sets of five native ad slots, one through the AMPS unified native SDK and one
 * through the TTAdSdk feed loader with mediation extras, and picks which set to show by comparing
 * their summed eCPM. loadBigRewardAd starts the requests on the IO pool. Each load callback bumps
 * a per-chain counter and calls checkLoadFinish. Once both counters reach five, checkLoadFinish
 * marks both chains ready, sets showPyroBox, schedules a 30-minute reset of the pyro slots and
 * notifies the listener on the UI thread. getAllNativeSortedData hands out copies of the winning
 * chain's entries and zeroes that chain's counter, which reloadAd then counts up again, while
 * loadOneBigRewardAd replaces a single slot and reports through onOneAdLoadFinish.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.baidu.mobads.sdk.api.RequestParameters
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.BigRewardConfigBean
import com.kafka.huochai.data.bean.BigRewardItemInfo
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeAd
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeLoadEventListener
import xyz.adscope.amps.ad.unified.inter.AMPSAppDetail
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters
import kotlin.math.max
import kotlin.random.Random

/**
 * As an object, the slot lists, flags and counters live for the whole process and are written from
 * the IO pool, SDK callbacks and the main-thread handler, so loaded ads persist across activities
 * until a reload, the reset message or loadOneBigRewardAd replaces them.
 */
object BigRewardAdManager {

    private const val TAG = "BigRewardAdManager"

    /**
     * Requested ad width in pixels: the full screen width, read once when the object is first
     * initialized and not refreshed afterwards.
     */
    val width = ScreenUtils.getScreenWidth()
    /**
     * Requested ad height: 60dp converted to pixels, e.g. 180 px on a screen with density 3.
     */
    val height = ConvertUtils.dp2px(60f)

    //是否展示火柴盒
    var showPyroBox:Boolean = false
    //火柴盒是否已就绪
    var pyroAdReady: Boolean = false
    //穿山甲是否已就绪
    var csjAdReady: Boolean = false

    /**
     * Only updateBigRewardConfig writes this. While it is null, loadBigRewardAd treats both chains
     * as switched on, but loadOneBigRewardAd loads nothing because it needs each switch to be
     * explicitly true.
     */
    var bigRewardConfig: BigRewardConfigBean? = null
        private set

    //火柴盒id
    private val pyroItems = arrayListOf(
        BigRewardItemInfo(adPosition = 0, adId = AdCodes.BIG_REWARD_ID_101,isPyro = true),
        BigRewardItemInfo(adPosition = 1, adId = AdCodes.BIG_REWARD_ID_102,isPyro = true),
        BigRewardItemInfo(adPosition = 2, adId = AdCodes.BIG_REWARD_ID_103,isPyro = true),
        BigRewardItemInfo(adPosition = 3, adId = AdCodes.BIG_REWARD_ID_104,isPyro = true),
        BigRewardItemInfo(adPosition = 4, adId = AdCodes.BIG_REWARD_ID_105,isPyro = true),)
    //穿山甲id
    private val csjItems = arrayListOf(
        BigRewardItemInfo(adPosition = 0, csjAdId = AdCodes.BIG_REWARD_CSJ_ID_101,isPyro = false),
        BigRewardItemInfo(adPosition = 1, csjAdId = AdCodes.BIG_REWARD_CSJ_ID_102,isPyro = false),
        BigRewardItemInfo(adPosition = 2, csjAdId = AdCodes.BIG_REWARD_CSJ_ID_103,isPyro = false),
        BigRewardItemInfo(adPosition = 3, csjAdId = AdCodes.BIG_REWARD_CSJ_ID_104,isPyro = false),
        BigRewardItemInfo(adPosition = 4, csjAdId = AdCodes.BIG_REWARD_CSJ_ID_105,isPyro = false))

    /**
     * 大奖广告加载监听器
     */
    interface IOnBigRewardAdLoadListener{
        // Called on the UI thread when a full load round completes; notifyReloadFinish always
        // passes null here.
        fun onAdReloadFinish(info : BigRewardItemInfo?){}

        // Called on the UI thread after loadOneBigRewardAd: info is the slot's refreshed entry on
        // success and null on failure, and adPosition is the requested slot.
        fun onOneAdLoadFinish(info : BigRewardItemInfo?,adPosition : Int){}
    }

    /**
     * Finished pyro slot loads in the current round, compared with pyroItems.size in
     * checkLoadFinish; it returns to zero in getAllNativeSortedData when pyro wins and in the
     * reset message.
     */
    @Volatile
    private var pyroDoneCount = 0
    /**
     * Same role for csj slots; only getAllNativeSortedData zeroes it, and only when csj wins.
     */
    @Volatile
    private var csjDoneCount = 0

    private const val MSG_RELOAD_WHAT = 1000
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, the wait after a completed round before the pyro slots are
     * reset.
     */
    private const val RELOAD_DELAY_MILLIS = 30 * 60 * 1000L
    /**
     * Bound to the main looper, so the reset runs on the main thread even though the message is
     * scheduled from SDK callback threads.
     */
    private val handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_RELOAD_WHAT){
                // This releases the pyro slots' ad objects and marks the pyro chain not ready, its
                // count back at zero, so the next load requests it again. The csj slots are left
                // as they are.
                pyroAdReady = false
                pyroDoneCount = 0
                for (index in pyroItems.indices){
                    val itemInfo = pyroItems[index]
                    itemInfo.mAMPSUnifiedNativeAd?.destroy()
                    itemInfo.mAMPSUnifiedNativeAd = null
                    itemInfo.unifiedNativeItem?.destroy()
                    itemInfo.unifiedNativeItem = null
                    itemInfo.ttFeedAd?.destroy()
                    itemInfo.ttFeedAd = null
                    // Nulling the fields first also clears the old object, and the copy then
                    // replaces the list entry.
                    pyroItems[index] = itemInfo.copy(
                        mAMPSUnifiedNativeAd = null,
                        unifiedNativeItem = null,
                        ttFeedAd = null
                    )
                }
            }
        }
    }


    fun checkLoadFinish(listener: IOnBigRewardAdLoadListener? = null){
        // The chains are ready only when both counters reach the list size (5 each). Each slot
        // adds one on a successful load or on a failed load. A slot whose chain is switched off or
        // already ready sets the counter to its index plus one, so that chain ends at the list
        // size.
        val isPLFinish = pyroDoneCount == pyroItems.size
        val isCSJFinish = csjDoneCount == csjItems.size
        LogUtil.d(TAG,"isPLFinish:$isPLFinish | isCSJFinish:$isCSJFinish")
        if (isPLFinish && isCSJFinish){
            pyroAdReady = true
            csjAdReady = true

            LogUtil.d(TAG,"大奖广告已就绪")
            //开启定时器，30分钟后重置状态
            handler.removeMessages(MSG_RELOAD_WHAT)
            // Removing first keeps at most one reset pending, so each completed round restarts the
            // 30-minute countdown.
            handler.sendEmptyMessageDelayed(MSG_RELOAD_WHAT,RELOAD_DELAY_MILLIS)
            //收益计算策略，只要总收益最大的为本次展示的uiType
            var pyroEcpm = 0.0
            // Slots without an AMPS ad count as 0 in the pyro total.
            for (index in pyroItems.indices){
                val ecpm = pyroItems[index].mAMPSUnifiedNativeAd?.ecpm ?: 0.0
                pyroEcpm += ecpm
            }

            var csjEcpm = 0.0
            for (index in csjItems.indices){
                // The csj price comes from GMAdPriceManager, keyed by the slot's ID, and is stored
                // on the entry because getAllNativeSortedData sorts csj entries by this field.
                val ecpm = GMAdPriceManager.getGMAdPrice(csjItems[index].csjAdId)
                csjItems[index] = csjItems[index].copy(ecpm = ecpm)
                csjEcpm += ecpm
            }
            LogUtil.d(TAG, "火柴盒ecpm:$pyroEcpm | 穿山甲ecpm:$csjEcpm")
            // A csj total of 0.0 selects csj even when pyro earned more, e.g. pyro 15.0 against
            // csj 0.0 gives false.
            if (csjEcpm == 0.0){
                LogUtil.d(TAG, "穿山甲ecpm为0:展示穿山甲插屏")
                showPyroBox = false
            }else{
                // max equals pyroEcpm whenever pyro is at least as high, so ties go to pyro: 10.0
                // vs 10.0 gives true, 8.0 vs 12.5 gives false.
                showPyroBox = max(pyroEcpm,csjEcpm) == pyroEcpm
            }
            LogUtil.d(TAG, "本次是否展示火柴盒:$showPyroBox")

            // The check runs on whichever thread delivered the last load callback, so the listener
            // call is moved to the UI thread.
            ThreadUtils.runOnUiThread{
                notifyReloadFinish(listener)
            }

        }
    }

    /**
     * Sums only the pyro slots' eCPM, with empty slots counting as 0; csj prices are not included.
     */
    fun getAllEcpm(): Double {
        var ecpm = 0.0
        for (index in pyroItems.indices){
            ecpm += pyroItems[index].mAMPSUnifiedNativeAd?.ecpm ?: 0.0
        }
        LogUtil.d(TAG, "getAllEcpm:$ecpm")
        return ecpm
    }

    /**
     * Returns copies of the winning chain's five entries, ordered by ascending eCPM, each carrying
     * a fresh random sortKey.
     */
    fun getAllNativeSortedData(): ArrayList<BigRewardItemInfo> {
        val nativeList = ArrayList<BigRewardItemInfo>()
        if (showPyroBox) {
            // Zeroing the winner's counter readies it for the next reloadAd, whose increments must
            // climb from 0 to the list size for checkLoadFinish to complete.
            pyroDoneCount = 0
            nativeList.addAll(pyroItems)
            // sortBy places entries whose AMPS ad is missing (null eCPM) before the lowest-priced
            // ones.
            nativeList.sortBy { it.mAMPSUnifiedNativeAd?.ecpm }
        } else {
            csjDoneCount = 0
            nativeList.addAll(csjItems)
            nativeList.sortBy { it.ecpm }
        }
        for (index in nativeList.indices) {
            // sortKey is drawn from 0..99999 after sorting, so it does not change the returned
            // order and values can repeat.
            val sortKey = Random.nextInt(100000)
            nativeList[index] = nativeList[index].copy(sortKey = sortKey)
        }
        LogUtil.d(TAG, "getAllNativeSortedData :${nativeList.size}")
        // A new ArrayList is returned, so callers can reorder it without touching pyroItems or
        // csjItems.
        return ArrayList(nativeList)
    }

    /**
     * 是否应用下载单
     */
    fun isDownloadAd(unifiedNativeDetail: AMPSAppDetail?): Boolean {
        // Counts as a download ad only when all six app details below are non-empty; a null detail
        // or any empty field returns false.
        unifiedNativeDetail ?: return false
        if (TextUtils.isEmpty(unifiedNativeDetail.appName)){
            return false
        }
        if (TextUtils.isEmpty(unifiedNativeDetail.appVersion)){
            return false
        }
        if (TextUtils.isEmpty(unifiedNativeDetail.appDeveloper)){
            return false
        }
        if (TextUtils.isEmpty(unifiedNativeDetail.appPermissionInfo)){
            return false
        }
        if (TextUtils.isEmpty(unifiedNativeDetail.appPrivacyPolicy)){
            return false
        }
        if (TextUtils.isEmpty(unifiedNativeDetail.appDescription)){
            return false
        }

        return true
    }

    /**
     * Each loop step handles one pyro slot and then the csj slot at the same index, so requests
     * start interleaved: pyro 0, csj 0, pyro 1, and so on. Callbacks finish in any order, and only
     * the counters decide when checkLoadFinish completes.
     */
    fun loadBigRewardAd(mAct: Activity,listener: IOnBigRewardAdLoadListener? = null){
        // The loop runs on the IO pool rather than the caller's thread, and the switches and ready
        // flags are read afresh at each step.
        ThreadUtils.getIoPool().execute{
            LogUtil.d(TAG,"loadBigRewardAd start")
            for (index in pyroItems.indices){
                //火柴盒链路未开启
                if (bigRewardConfig != null && bigRewardConfig!!.pyroLinkSwitch == false){
                    LogUtil.d(TAG,"火柴盒${index}大奖已关闭 跳过本次加载")
                    // A switched-off chain counts each index once, so its counter reaches the list
                    // size, however many loads came before, and the other chain can complete the
                    // check.
                    pyroDoneCount = index + 1
                    checkLoadFinish(listener)
                } else if (pyroAdReady){
                    //如果所有广告都没有过期则不用加载
                    LogUtil.d(TAG,"火柴盒${index}广告已就绪 跳过本次加载")
                    // This branch runs no check of its own, so while the pyro chain is ready,
                    // completion depends on a check triggered from the csj side.
                    pyroDoneCount = index + 1
                } else {
                    LogUtil.d(TAG,"火柴盒${index}广告已曝光 重新加载")
                    val itemInfo = pyroItems[index]
                    // Requests one ad of width × height with a 10 s (10 × 1000 ms) timeout, using
                    // the slot's space ID.
                    val mAMPSUnifiedNewsAd = AMPSUnifiedNativeAd(mAct,
                        AMPSRequestParameters.Builder()
                            .setSpaceId(itemInfo.adId.first)
                            .setWidth(width).setHeight(height).setTimeOut(10 * 1000)
                            .setAdCount(1).build(),
                        object : AMPSUnifiedNativeLoadEventListener() {
                            override fun onAmpsAdLoad(list: MutableList<AMPSUnifiedNativeItem>?) {
                                if (list?.isNotEmpty() == true) {
                                    val unifiedNativeItem = list[0]
                                    // The current entry is read again rather than itemInfo, so the
                                    // AMPS ad object stored below is kept alongside the loaded
                                    // item.
                                    pyroItems[index] = pyroItems[index].copy(unifiedNativeItem = unifiedNativeItem)
                                    LogUtil.d(
                                        TAG,
                                        "火柴盒广告${index}加载成功：${list[0]}"
                                    )
                                    pyroDoneCount++
                                    checkLoadFinish(listener)
                                }
                            }

                            override fun onAmpsAdFailed(ampsError: AMPSError?) {
                                LogUtil.d(
                                    TAG,
                                    "火柴盒广告${index}加载失败：${ampsError?.code} | ${ampsError?.message}"
                                )
                                //失败也计入完成数
                                pyroDoneCount++
                                checkLoadFinish(listener)
                            }
                        })
                    // The ad object is stored before loadAd, so the entry already holds it when a
                    // callback copies the current entry; checkLoadFinish also reads its eCPM from
                    // here.
                    pyroItems[index] = itemInfo.copy(mAMPSUnifiedNativeAd = mAMPSUnifiedNewsAd)
                    mAMPSUnifiedNewsAd.loadAd()
                }

                /**
                 * 穿山甲加载
                 */

                //穿山甲链路未开启
                if (bigRewardConfig != null && bigRewardConfig!!.groMoreSwitch == false){
                    LogUtil.d(TAG,"穿山甲大奖已关闭，跳过本次加载")
                    csjDoneCount = index + 1
                    checkLoadFinish(listener)
                } else if (csjAdReady){
                    //如果所有广告都没有过期则不用加载
                    LogUtil.d(TAG,"穿山甲广告已就绪 跳过本次加载")
                    csjDoneCount = index + 1
                } else {
                    LogUtil.d(TAG,"穿山甲广告已曝光 重新加载")
                    val itemInfo = csjItems[index]
                    //穿山甲创建广告请求
                    val mCSJAdNative =
                        TTAdSdk.getAdManager().createAdNative(mAct) ?: continue
                    // Same size and count as the pyro request; the mediation slot below passes
                    // extra options under fixed string keys for the GDT and Baidu settings used
                    // through mediation.
                    val mSlotBuilder = AdSlot.Builder()
                        .setCodeId(itemInfo.csjAdId.first)
                        .setImageAcceptedSize(width, height)
                        .setAdCount(1)
                    //融合各联盟的配置
                    val mediationAdSlot =
                        MediationAdSlot.Builder().setExtraObject(
                            "key_gdt_video_option",
                            VideoOption.Builder()
                                .setAutoPlayMuted(true) //设置视频广告播放是否静音
                                .setAutoPlayPolicy(1) //设置在什么网络条件下自动播放视频
                                .build()
                        ).setExtraObject(
                            "key_baidu_request_parameters",
                            RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build()
                        ).setExtraObject("key_baidu_cache_video_only_wifi", true
                        ).setExtraObject(
                            "key_gdt_down_app_config_policy",
                            DownAPPConfirmPolicy.NOConfirm
                        ).build()

                    mSlotBuilder.setMediationAdSlot(mediationAdSlot)

                    val nativeSlot = mSlotBuilder.build()
                    // Unlike the pyro request, nothing is stored before loading; the csj entry
                    // changes only when a feed ad arrives.
                    mCSJAdNative.loadFeedAd(nativeSlot, object : TTAdNative.FeedAdListener {
                        override fun onError(code: Int, message: String) {

                            LogUtil.d(TAG, "穿山甲广告${index}加载失败: $code--$message")
                            csjDoneCount++
                            checkLoadFinish(listener)
                        }

                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                            LogUtil.d(TAG, "穿山甲广告${index}加载成功: $ads")
                            if (!ads.isNullOrEmpty()){
                                //只返回1条，过滤防止意外拿到null
                                val ttFeedAd = ads[0]
                                // Copies the itemInfo read before the request, not the current
                                // entry, and adds only ttFeedAd.
                                csjItems[index] = itemInfo.copy(ttFeedAd = ttFeedAd)
                                csjDoneCount++
                                checkLoadFinish(listener)
                            }
                        }

                    })
                }
            }
        }

    }

    /**
     * 只加载单个的大奖广告位
     */
    fun loadOneBigRewardAd(mAct: Activity,adPosition:Int,listener: IOnBigRewardAdLoadListener? = null){
        // The pyro path runs only when pyro won and its switch is explicitly true; otherwise a csj
        // load is tried, which needs groMoreSwitch to be explicitly true. With a null config
        // nothing loads and the listener is never called.
        LogUtil.d(TAG,"loadOneBigRewardAd start")
        //加载单个的火柴盒，火柴盒链路未开启时改为尝试穿山甲
        if (showPyroBox && bigRewardConfig?.pyroLinkSwitch == true) {
            // Slots are found by adPosition; an unknown position finds nothing and the method
            // returns without calling the listener.
            val pyroItem = pyroItems.withIndex().firstOrNull { it.value.adPosition == adPosition }
            if (pyroItem != null) {
                val itemValue = pyroItem.value
                // The old ad and item are destroyed before the replacement is requested, so they
                // are released even if the new load fails.
                itemValue.mAMPSUnifiedNativeAd?.destroy()
                itemValue.unifiedNativeItem?.destroy()
                val mAMPSUnifiedNewsAd = AMPSUnifiedNativeAd(mAct,
                    AMPSRequestParameters.Builder()
                        .setSpaceId(itemValue.adId.first)
                        .setWidth(width).setHeight(height).setTimeOut(10 * 1000)
                        .setAdCount(1).build(),
                    object : AMPSUnifiedNativeLoadEventListener() {
                        override fun onAmpsAdLoad(list: MutableList<AMPSUnifiedNativeItem>?) {
                            if (list?.isNotEmpty() == true) {
                                val unifiedNativeItem = list[0]
                                pyroItems[pyroItem.index] = pyroItems[pyroItem.index].copy(unifiedNativeItem = unifiedNativeItem)
                                // Indexing by adPosition reaches the same entry as pyroItem.index
                                // because positions 0 to 4 equal the list indices.
                                val mediaExtraInfo = pyroItems[adPosition].mAMPSUnifiedNativeAd?.mediaExtraInfo
                                val json = GsonUtils.toJson(mediaExtraInfo)
                                LogUtil.d(TAG,"火柴盒广告${adPosition}加载成功：${list[0]} | $json")
                                ThreadUtils.runOnUiThread{
                                    notifyOneLoaded(listener,pyroItem, adPosition)
                                }
                            }
                        }

                        override fun onAmpsAdFailed(ampsError: AMPSError?) {
                            LogUtil.d(TAG,"火柴盒广告${adPosition}加载失败：${ampsError?.code} | ${ampsError?.message}")
                            ThreadUtils.runOnUiThread{
                                notifyOneFailed(listener,adPosition)
                            }
                        }

                        private fun notifyOneFailed(listener: IOnBigRewardAdLoadListener?,adPosition: Int){
                            listener?.onOneAdLoadFinish(null, adPosition)
                        }

                        private fun notifyOneLoaded(
                            listener: IOnBigRewardAdLoadListener?,
                            pyroItem: IndexedValue<BigRewardItemInfo>,
                            adPosition: Int
                        ) {
                            // Reads the list at callback time, so the listener gets the entry
                            // holding both the new AMPS ad and its loaded item.
                            listener?.onOneAdLoadFinish(pyroItems[pyroItem.index], adPosition)
                        }

                    })
                // Stored before loadAd so that the copy made in onAmpsAdLoad keeps the new ad
                // object.
                pyroItems[pyroItem.index] = itemValue.copy(mAMPSUnifiedNativeAd = mAMPSUnifiedNewsAd)
                mAMPSUnifiedNewsAd.loadAd()
            }
            // Returns even when no slot matched, so once this branch is entered a pyro request
            // never falls back to csj.
            return
        }
        //加载单个穿山甲
        if (bigRewardConfig?.groMoreSwitch == true) {
            val csjItem = csjItems.withIndex().firstOrNull { it.value.adPosition == adPosition }
            if (csjItem != null) {
                // The old feed ad is destroyed first but stays in the entry until a new one
                // replaces it.
                csjItem.value.ttFeedAd?.destroy()
                // If no native loader can be created, the method returns without notifying the
                // listener.
                val mCSJAdNative =
                    TTAdSdk.getAdManager().createAdNative(mAct) ?: return
                val mSlotBuilder = AdSlot.Builder()
                    .setCodeId(csjItem.value.csjAdId.first)
                    .setImageAcceptedSize(width, height)
                    .setAdCount(1)
                //融合各联盟的配置
                val mediationAdSlot =
                    MediationAdSlot.Builder().setExtraObject(
                        "key_gdt_video_option",
                        VideoOption.Builder()
                            .setAutoPlayMuted(true) //设置视频广告播放是否静音
                            .setAutoPlayPolicy(1) //设置在什么网络条件下自动播放视频
                            .build()
                    ).setExtraObject(
                        "key_baidu_request_parameters",
                        RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build()
                    ).setExtraObject("key_baidu_cache_video_only_wifi", true
                    ).setExtraObject(
                        "key_gdt_down_app_config_policy",
                        DownAPPConfirmPolicy.NOConfirm
                    ).build()

                mSlotBuilder.setMediationAdSlot(mediationAdSlot)

                val nativeSlot = mSlotBuilder.build()
                mCSJAdNative.loadFeedAd(nativeSlot, object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, message: String) {

                        LogUtil.d(TAG, "穿山甲加载失败: $code--$message")
                        ThreadUtils.runOnUiThread{
                            notifyOneFailed(listener,adPosition)
                        }
                    }

                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                        LogUtil.d(TAG, "穿山甲加载成功: $ads")
                        if (!ads.isNullOrEmpty()){
                            //只返回1条，过滤防止意外拿到null
                            val ttFeedAd = ads[0]
                            // Copies the entry taken before the request and replaces only
                            // ttFeedAd.
                            csjItems[csjItem.index] = csjItem.value.copy(ttFeedAd = ttFeedAd)
                            LogUtil.d(TAG, "穿山甲广告${adPosition}加载成功：$ttFeedAd")
                            ThreadUtils.runOnUiThread{
                                notifyOneLoaded(listener,csjItem, adPosition)
                            }
                        }
                    }

                    private fun notifyOneFailed(listener: IOnBigRewardAdLoadListener?,adPosition: Int){
                        listener?.onOneAdLoadFinish(null, adPosition)
                    }

                    private fun notifyOneLoaded(listener: IOnBigRewardAdLoadListener?, csjItem: IndexedValue<BigRewardItemInfo>,adPosition: Int){
                        // Reads the list at callback time, so the listener receives the entry just
                        // stored in onFeedAdLoad.
                        listener?.onOneAdLoadFinish(csjItems[csjItem.index],adPosition)
                    }

                })

            }
        }
    }

    //只刷新胜出链路的广告位
    fun reloadAd(mAct: Activity,listener: IOnBigRewardAdLoadListener){
        // Only the winning chain is cleared and marked not ready. The other keeps its ready flag,
        // so loadBigRewardAd skips it and its counter ends at 5 after the fifth step.
        if (showPyroBox){
            for (index in pyroItems.indices){
                val itemInfo = pyroItems[index]
                itemInfo.mAMPSUnifiedNativeAd?.destroy()
                itemInfo.mAMPSUnifiedNativeAd = null
                itemInfo.unifiedNativeItem?.destroy()
                itemInfo.unifiedNativeItem = null
                pyroItems[index] = itemInfo.copy(
                    mAMPSUnifiedNativeAd = null,
                    unifiedNativeItem = null
                )
            }
            // With the flag false, loadBigRewardAd requests all five pyro slots again, counting up
            // from the zero set in getAllNativeSortedData.
            pyroAdReady = false
        }else{
            for (index in csjItems.indices){
                val itemInfo = csjItems[index]
                itemInfo.ttFeedAd?.destroy()
                itemInfo.ttFeedAd = null
                csjItems[index] = itemInfo.copy(
                    ttFeedAd = null
                )
            }
            // With the flag false, all five csj slots are requested again, and their prices are
            // refreshed in checkLoadFinish when the round completes.
            csjAdReady = false
        }
        // The listener gets onAdReloadFinish once both counters reach the list size again.
        loadBigRewardAd(mAct,listener)
    }

    /**
     * Replaces the whole config; loadBigRewardAd reads its switches at each loop step and
     * loadOneBigRewardAd reads them at the start of each call.
     */
    fun updateBigRewardConfig(bigRewardConfigBean: BigRewardConfigBean){
        bigRewardConfig = bigRewardConfigBean
    }

    /**
     * Skips the call when no listener was given; the info argument is always null.
     */
    private fun notifyReloadFinish(listener: IOnBigRewardAdLoadListener?){
        listener?.onAdReloadFinish(null)
    }
}

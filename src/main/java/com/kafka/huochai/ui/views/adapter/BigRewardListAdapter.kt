/*
 * Binds each big-reward list row to one preloaded ad: an AMPS unified native ad when the item is
 * isPyro, otherwise a CSJ feed ad, and puts that ad's view into the row's adParentView. Each
 * source then splits on whether the ad is express (template) or self-rendered. For express ads a
 * render listener is set and the view is only added once rendering succeeds. Self-rendered ads are
 * inflated from item_self_render_big_reward and attached during the bind. Clicks, close taps and,
 * for download rows, download start and finish all go to one listener as row positions, and CSJ
 * show events also store the ad's eCPM.
 */
package com.kafka.huochai.ui.views.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BigRewardItemInfo
import com.kafka.huochai.databinding.ItemBigRewardBinding
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.SelfRenderViewUtil

import kotlin.random.Random

import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedAdEventListener
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedDownloadListener
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer

/**
 * Rows are diffed with DiffUtils.bigRewardDiffItemCallback; all per-row work happens in
 * onBindItem, which runs on every bind, including for recycled holders.
 */
class BigRewardListAdapter(context: Context) :
    SimpleBindingAdapter<BigRewardItemInfo, ItemBigRewardBinding>(
        context, R.layout.item_big_reward, DiffUtils.bigRewardDiffItemCallback) {

    private val logTag = "BigRewardListAdapter"
    /**
     * Stays null until setOnAdClickListener is called; every callback uses a safe call, so events
     * that arrive before then are dropped silently.
     */
    private var adClickListener: IOnAdCloseClickListener ?= null

    /**
     * Fills the text fields first, then attaches the ad for the item's source and render mode.
     * Every ad callback reads holder.layoutPosition when it fires, not at bind time, so the
     * position reported is wherever the holder sits at that moment.
     */
    override fun onBindItem(
        binding: ItemBigRewardBinding,
        item: BigRewardItemInfo,
        holder: RecyclerView.ViewHolder
    ) {
        LogUtil.d(logTag, "position:${holder.layoutPosition} | item:${item}")

        binding.info = item
        // adType 1 marks a download ad and gets the "tap to finish download" prompt; any other
        // value gets a "browse for smoothPlayTime seconds" prompt built from the item.
        binding.adTypeTitle = if(item.adType == 1) "点击完成下载，" else "点击浏览${item.smoothPlayTime}s，"

        // Random count that grows toward the top of the list, with n = itemCount - position: e.g.
        // 5 items at position 1 gives n = 4, number drawn from 4..7, shown as 40..70. Because
        // position < itemCount, n is at least 1, so the range n until 2n is never empty.
        val number = Random.nextInt(itemCount - holder.layoutPosition, (itemCount - holder.layoutPosition) * 2)
        binding.person = number * 10

        // The item carries one of two ad kinds: isPyro uses unifiedNativeItem, otherwise ttFeedAd.
        // If the chosen one is null, nothing is bound and the container keeps whatever a recycled
        // holder left in it.
        if (item.isPyro) {
            item.unifiedNativeItem?.apply {
                val isExpress = isExpressAd()
                LogUtil.d(logTag, "展示火柴盒广告 isExpress = $isExpress")
                // Like the CSJ branch: only a download row listens for the download.
                if (item.adType == 1) setDownloadListener(object : AMPSUnifiedDownloadListener{
                    override fun onDownloadStarted() {
                        LogUtil.d(logTag, "火柴盒 广告下载开始")
                        adClickListener?.onAdDownloadStart(holder.layoutPosition)
                    }

                    override fun onDownloadFinished() {

                    }

                    override fun onDownloadProgressUpdate(progress: Int) {

                    }

                    override fun onDownloadPaused(progress: Int) {
                    }

                    override fun onDownloadFailed() {
                    }

                    // For this source "finished" is reported on install, not on download
                    // completion as in the CSJ branch.
                    override fun onInstalled() {
                        LogUtil.d(logTag, "火柴盒 广告安装完成")
                        adClickListener?.onAdDownloadFinish(holder.layoutPosition)
                    }

                })

                // Express ads arrive as a ready view through onRenderSuccess; self-rendered ads
                // must have their views inflated and bound here.
                if(isExpress) {
                    setNativeAdExpressListener(object : AMPSNativeAdExpressListener{
                        override fun onAdClosed(view: View?) {
                            LogUtil.d(logTag, "火柴盒 模板广告 关闭")
                        }
                        override fun onAdShow() {
                            LogUtil.d(logTag, "火柴盒 模板广告成功曝光")
                            CommonUtils.showTestAdToast("火柴盒id: ${item.mAMPSUnifiedNativeAd?.spaceId} | isExpress = $isExpress")
                        }

                        override fun onAdClicked() {
                            LogUtil.d(logTag, "火柴盒 模板广告点击")
                            adClickListener?.onAdClick(holder.layoutPosition)
                        }

                        override fun onRenderFail(
                            view: View?,
                            msg: String?,
                            code: Int
                        ) {
                            LogUtil.d(logTag, "火柴盒 模板广告 渲染失败 $code | $msg")
                        }

                        override fun onRenderSuccess(
                            view: View?,
                            width: Float,
                            height: Float
                        ) {
                            LogUtil.d(logTag, "火柴盒 模板广告 渲染成功")
                            // The container is cleared before adding, so a recycled row never
                            // shows two ad views.
                            view?.apply {
                                binding.adParentView.removeAllViews()
                                binding.adParentView.visibility = View.VISIBLE
                                binding.adParentView.addView(this)
                            }
                        }

                    })
                }else{
                    setNativeAdEventListener(object : AMPSUnifiedAdEventListener{
                        override fun onADExposeError(errorCode: Int, errorMsg: String?) {
                            LogUtil.d(logTag, "火柴盒 自渲染广告 渲染失败 $errorCode | $errorMsg")
                        }

                        override fun onADExposed() {
                            LogUtil.d(logTag, "火柴盒 自渲染广告成功曝光")

                            CommonUtils.showTestAdToast("火柴盒id: ${item.mAMPSUnifiedNativeAd?.spaceId} | isExpress = $isExpress")
                        }

                        override fun onADClicked() {
                            LogUtil.d(logTag, "火柴盒 自渲染广告点击")
                            adClickListener?.onAdClick(holder.layoutPosition)
                        }

                    })

                    // Any failure while inflating or binding is only printed, which leaves the
                    // container already cleared and made visible but empty.
                    try {
                        val adView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_self_render_big_reward, null) as AMPSUnifiedRootContainer
                        binding.adParentView.removeAllViews()
                        binding.adParentView.visibility = View.VISIBLE

                        // bindPLSelfRenderView returns the view to show; its optional ivClose
                        // button is wired to report a close tap for this row.
                        SelfRenderViewUtil.bindPLSelfRenderView(mContext as Activity, item.unifiedNativeItem!!, adView).let {
                            it.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                                adClickListener?.onAdCloseClick(holder.layoutPosition)
                            }
                            binding.adParentView.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }else {
            item.ttFeedAd?.apply {
                if (item.adType == 1) {
                    // Local to this bind, so each bind registers a new listener with its own flag.
                    var isDownloadStarted = false
                    setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {
                        }

                        // onDownloadActive fires repeatedly as progress changes; the flag turns
                        // that into a single download-start event.
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                            if (!isDownloadStarted) {
                                isDownloadStarted = true
                                LogUtil.d(logTag, "穿山甲 广告下载开始")
                                adClickListener?.onAdDownloadStart(holder.layoutPosition)
                            }
                        }

                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                            LogUtil.d(logTag, "穿山甲 广告下载完成")
                            adClickListener?.onAdDownloadFinish(holder.layoutPosition)
                        }

                        override fun onInstalled(fileName: String?, appName: String?) {
                        }
                    })
                }

                // An ad with no mediationManager is treated as self-rendered.
                val isExpress = mediationManager?.isExpress ?: false
                LogUtil.d(logTag, "展示穿山甲广告 isExpress = $isExpress")
                if(isExpress) {
                    setExpressRenderListener(object : MediationExpressRenderListener {
                        override fun onRenderSuccess(
                            view: View?,
                            width: Float,
                            height: Float,
                            isExpress: Boolean
                        ) {
                            LogUtil.d(logTag, "穿山甲模板 onRenderSuccess")
                            // Only when the feed ad's adView is non-null is the view passed to
                            // this callback placed, filling the container.
                            adView?.apply {
                                binding.adParentView.removeAllViews()
                                binding.adParentView.visibility = View.VISIBLE
                                binding.adParentView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            }
                        }

                        override fun onRenderFail(
                            view: View?,
                            msg: String?,
                            code: Int
                        ) {
                            LogUtil.d(logTag, "穿山甲模板 onRenderFail $msg | $code")
                        }

                        override fun onAdShow() {
                            LogUtil.d(logTag, "穿山甲模板 onAdShow")
                            // Stores the shown eCPM under item.csjAdId, falling back to 0.0 when
                            // the mediation manager or eCPM is missing.
                            GMAdPriceManager.saveGMAdPrice(item.csjAdId, mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0)
                            CommonUtils.showTestAdToast("穿山甲id: ${mediationManager?.showEcpm?.slotId} | isExpress = $isExpress")
                        }

                        override fun onAdClick() {
                            LogUtil.d(logTag, "穿山甲模板 onAdClick")
                            adClickListener?.onAdClick(holder.layoutPosition)
                        }

                    })
                    // The listener has to be set before render(), since the rendered view is only
                    // delivered through onRenderSuccess.
                    render()
                }else{
                    try {
                        // Binds the ad into binding.mSelfRenderView.root using
                        // item_self_render_big_reward; the returned view is what gets added to the
                        // container.
                        SelfRenderViewUtil.bindCSJSelfRenderView(mContext as Activity, this, R.layout.item_self_render_big_reward, binding.mSelfRenderView.root,object : TTNativeAd.AdInteractionListener{
                            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                                LogUtil.d(logTag, "穿山甲自渲染 onAdClicked:${holder.layoutPosition}")
                                adClickListener?.onAdClick(holder.layoutPosition)
                            }

                            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                                LogUtil.d(logTag, "穿山甲自渲染 onAdCreativeClick")
                            }

                            override fun onAdShow(ad: TTNativeAd?) {
                                LogUtil.d(logTag, "穿山甲自渲染 onAdShow:${holder.layoutPosition}")
                                // Reads eCPM from the ad passed to the callback, falling back to
                                // 0.0, and saves it under the item's csjAdId.
                                GMAdPriceManager.saveGMAdPrice(item.csjAdId, ad?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0)
                                CommonUtils.showTestAdToast("穿山甲id: ${mediationManager?.showEcpm?.slotId} | isExpress = $isExpress")
                            }
                        }).let{
                            it.findViewById<ImageView>(R.id.ivClose)?.let { close ->
                                close.setOnClickListener {
                                    adClickListener?.onAdCloseClick(holder.layoutPosition)
                                }
                            }

                            binding.adParentView.removeAllViews()
                            binding.adParentView.visibility = View.VISIBLE
                            // The bound view is the include that item_big_reward declares gone.
                            it.visibility = View.VISIBLE
                            binding.adParentView.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            // Called only after the bound view is attached to the container.
                            mediationManager?.onResume()
                        }
                    }catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

    }

    /**
     * Row-level ad events, each carrying the holder's layout position at the moment the event
     * fires.
     */
    interface IOnAdCloseClickListener{
        fun onAdCloseClick(position: Int)

        fun onAdClick(position: Int)

        fun onAdDownloadStart(position: Int)

        fun onAdDownloadFinish(position: Int)
    }

    fun setOnAdClickListener(listener: IOnAdCloseClickListener) {
        this.adClickListener = listener
    }

}

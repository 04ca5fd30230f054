/*
 * Reacts to events of a self-rendered native feed ad on the outside video page. A show copies the
 * ad config's full-click setting into page state, saves the shown eCPM as this slot's price and
 * reports self-render info. A click reports click info and queues the handler's ad-config message,
 * which OutsideVideoHandler turns into a new ad-config request.
 */
package com.kafka.huochai.ui.pages.activity

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.util.CommonUtils

/**
 * 穿山甲自渲染广告交互监听器
 */
class NativeAdInteractionListener(
    private val activity: OutsideVideoWebActivity,
    private val feedAd: TTFeedAd
) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        LogUtil.d(activity.TAG, "穿山甲自渲染 onAdClicked")
        // Passing true marks this report as a click; onAdShow sends the same report without the
        // argument.
        activity.adConfigRequester.reportSelfRenderAdInfo(
            activity.nativeAdManager.getGMSelfRenderReportInfo(
                true
            )
        )
        // Removing any pending ad-config message before sending keeps at most one queued, so rapid
        // repeated clicks collapse into one config request.
        activity.handler.removeMessages(activity.adConfigMessage)
        activity.handler.sendEmptyMessage(activity.adConfigMessage)
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        LogUtil.d(activity.TAG, "穿山甲自渲染 onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        LogUtil.d(activity.TAG, "穿山甲自渲染 onAdShow")
        activity.mState.isFullAdClick.set(activity.adConfig.isFullClick)
        // A null anywhere in this chain saves a price of 0.0, so a price is always stored for the
        // slot.
        val price = ad?.mediationManager?.showEcpm?.ecpm?.toDouble() ?: 0.0
        GMAdPriceManager.saveGMAdPrice(AdCodes.VIDEO_PLAY_NATIVE_CSJ_ID_11, price)
        CommonUtils.showTestAdToast("穿山甲自渲染广告展示id:" + feedAd.mediationManager.showEcpm?.slotId)
        activity.adConfigRequester.reportSelfRenderAdInfo(
            activity.nativeAdManager.getGMSelfRenderReportInfo()
        )
    }
}

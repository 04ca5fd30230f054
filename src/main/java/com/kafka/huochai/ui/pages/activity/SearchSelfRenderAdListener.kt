/*
 * Receives interaction callbacks for one self-rendered feed ad on the search page and forwards
 * them to the activity's reporting, price saving and handler.
 */
package com.kafka.huochai.ui.pages.activity

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.util.CommonUtils

class SearchSelfRenderAdListener(
  private val activity:SearchActivity,
  private val feedAd: TTFeedAd
): TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        LogUtil.d(activity.getTAG(),"穿山甲自渲染 onAdClicked")
        // Passes true to the report-info builder on a click, while the show path below calls it
        // with no argument.
        activity.adConfigRequester.reportSelfRenderAdInfo(activity.nativeAdManager.getGMSelfRenderReportInfo(true))
        // Removing before sending leaves a single MSG_RESUME in the queue, so quick repeated
        // clicks collapse into one ad-config request.
        activity.handler.removeMessages(activity.MSG_RESUME)
        activity.handler.sendEmptyMessage(activity.MSG_RESUME)
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        LogUtil.d(activity.getTAG(),"穿山甲自渲染 onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        LogUtil.d(activity.getTAG(),"穿山甲自渲染 onAdShow")
        activity.mStates.isFullAdClick.set(activity.adConfig.isFullClick)
        //保存穿山甲自渲染广告价格
        // Saves a price of 0.0 when the ad, its mediation manager or its ecpm is null.
        GMAdPriceManager.saveGMAdPrice(AdCodes.SEARCH_VIDEO_NATIVE_CSJ_ID_10,ad?.getMediationManager()?.showEcpm?.ecpm?.toDouble()?:0.0)
        // The toast reads the slot id from the feedAd given to the constructor, not from the ad
        // passed to this callback.
        CommonUtils.showTestAdToast("穿山甲自渲染广告展示id:${feedAd.getMediationManager().showEcpm?.slotId}")
        activity.adConfigRequester.reportSelfRenderAdInfo(activity.nativeAdManager.getGMSelfRenderReportInfo())
    }
}

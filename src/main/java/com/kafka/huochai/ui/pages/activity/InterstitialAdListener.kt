/*
 * Forwards interstitial ad events to the activity's adConfigRequester: a show reports
 * interstitialAdManager.getReportInfo(), and a click reports getReportInfo(true).
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.manager.InterstitialAdManager

class InterstitialAdListener(private val activity: MainActivity) : InterstitialAdManager.IOnInterstitialOperaListener {

    override fun onAdShow() {
        activity.adConfigRequester.reportSelfRenderAdInfo(activity.interstitialAdManager.getReportInfo())
    }

    override fun onAdClick() {
        activity.adConfigRequester.reportSelfRenderAdInfo(activity.interstitialAdManager.getReportInfo(true))
    }

}

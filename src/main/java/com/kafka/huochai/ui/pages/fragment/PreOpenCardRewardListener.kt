/*
 * Listens to a reward ad tied to opening a card, dismissing the given popup once the ad is about
 * to show. Its callbacks do the same MissionFragment work as the coin popup listeners, except that
 * a completed viewing calls openCard instead of reporting coins.
 */
package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.views.CoinShowPopup

class PreOpenCardRewardListener(private val popup:CoinShowPopup,
                                private val fragment:MissionFragment) : RewardAdManager.IOnRewardOperaListener{
    override fun onBeforeShow() {
        popup.dismiss()
        fragment.requester.reportRewardAdShow()
    }

    override fun onRewardAdPlayStart() {
        fragment.scheduleAdMessage()
        fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo())
    }

    override fun onRewardAdClosed(isComplete: Boolean) {
        // The card is opened only after a completed viewing, always with the argument 0; the
        // config request below runs even if the ad was skipped.
        if (isComplete){
            fragment.requester.openCard(0)
        }
        fragment.requestInterstitialAdConfig()
    }

    override fun onReward() {
        fragment.showInterstitialAd()
    }

    override fun onRewardAdClick() {
        fragment.showInterstitialAd()
        fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo(true))
    }
}

/*
 * Runs a reward ad from the popup like the single-packet coin listener, but it reads the coin
 * amount from a list of packets by index. The list and index are held until the ad closes, and the
 * entry is read only then. Other callbacks dismiss the popup, report the show and self-render
 * info, show interstitials, and request the interstitial config after close.
 */
package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.views.CoinShowPopup

/**
 * Shows a reward ad when the popup's positive button is pressed.
 */
class ViewEpisodeRewardClickListener(private val fragment: MissionFragment,
                                     private val packets : ArrayList<PacketInfo>,
                                     private val packetIndex : Int) : CoinShowPopup.IOnCoinShowClickListener{
    override fun onPositiveBtnClick(popup: CoinShowPopup) {
        fragment.rewardAdManager.showRewardAd(fragment.mActivity,object : RewardAdManager.IOnRewardOperaListener{
            override fun onBeforeShow() {
                popup.dismiss()
                fragment.requester.reportRewardAdShow()
            }

            override fun onRewardAdPlayStart() {
                fragment.scheduleAdMessage()
                fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo())
            }

            override fun onRewardAdClosed(isComplete: Boolean) {
                if (isComplete){
                    // packetIndex must lie within packets when the ad closes, or the lookup throws
                    // IndexOutOfBoundsException; a skipped ad reads nothing.
                    fragment.requester.rewardAdViewReport(1,packets[packetIndex].rewardCoinNum)
                }
                fragment.requestInterstitialAdConfig()
            }

            override fun onReward() {
                fragment.showInterstitialAd()
            }

            // The click report passes true to getReportInfo, unlike the play-start report above.
            override fun onRewardAdClick() {
                fragment.showInterstitialAd()
                fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo(true))
            }
        })
    }
}

package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.views.CoinShowPopup
import kotlin.jvm.internal.Ref

/**
 * Shows a reward ad when the popup's positive button is pressed. packetIndex is shared by
 * reference, so its value is read only when the ad closes.
 */
class ViewEpisodeRewardClickListener(private val fragment: MissionFragment,
                                     private val packets : ArrayList<PacketInfo>,
                                     private val packetIndex : Ref.IntRef) : CoinShowPopup.IOnCoinShowClickListener{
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

            // Coins are reported only for a completed view. The interstitial config is requested
            // either way.
            override fun onRewardAdClosed(isComplete: Boolean) {
                if (isComplete){
                    // Uses whichever packet packetIndex points at when the ad closes, not the one
                    // it pointed at on click.
                    fragment.requester.rewardAdViewReport(1,packets[packetIndex.element].rewardCoinNum)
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
        })
    }
}

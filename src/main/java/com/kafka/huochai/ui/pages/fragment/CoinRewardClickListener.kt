/*
 * Runs a reward ad from the coin popup's positive button and passes each ad callback to the owning
 * MissionFragment. The popup is dismissed and the show is reported in onBeforeShow, and
 * interstitials are shown on reward or on ad click. Self-render ad info is reported on play start
 * and on click. When the ad closes, a completed viewing reports the packet's coin amount, and the
 * interstitial config is requested in either case.
 */
package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.manager.RewardAdManager
import com.kafka.huochai.ui.views.CoinShowPopup

class CoinRewardClickListener(private val fragment: MissionFragment, private val packet:PacketInfo) : CoinShowPopup.IOnCoinShowClickListener{
    override fun onPositiveBtnClick(popup: CoinShowPopup) {
        fragment.rewardAdManager.showRewardAd(fragment.mActivity,object:RewardAdManager.IOnRewardOperaListener{
            override fun onBeforeShow() {
                popup.dismiss()
                fragment.requester.reportRewardAdShow()
            }

            override fun onReward() {
                fragment.showInterstitialAd()
            }

            override fun onRewardAdClick() {
                fragment.showInterstitialAd()
                // The click report passes true to getReportInfo, while the play-start report uses
                // its default.
                fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo(true))
            }

            override fun onRewardAdClosed(isComplete: Boolean) {
                // Coins are reported only for a viewing watched to the end, with the literal 1 as
                // the first argument.
                if (isComplete){
                    fragment.requester.rewardAdViewReport(1,packet.rewardCoinNum)
                }
                fragment.requestInterstitialAdConfig()
            }

            override fun onRewardAdPlayStart() {
                fragment.scheduleAdMessage()
                fragment.adConfigRequester.reportSelfRenderAdInfo(fragment.rewardAdManager.getReportInfo())
            }
        })
    }
}

/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTRewardVideoAd: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import adstandin.AdViews;

/** The reward is verified (onVideoComplete, onRewardVerify, onRewardArrived) once the watch time has passed. */
public class TTRewardVideoAd {
    private final String title;
    private final MediationManager mediationManager;
    private final MediationCustomLoader loader;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String title, MediationManager mediationManager, MediationCustomLoader loader) {
        this.title = title;
        this.mediationManager = mediationManager;
        this.loader = loader;
        if (loader != null) {
            loader.standIn(loader.getBiddingType(), new MediationCustomEvents() {
                public void onShow() {
                    if (listener != null) listener.onAdShow();
                }

                public void onClick() {
                    if (listener != null) listener.onAdVideoBarClick();
                }

                public void onComplete() {
                    if (listener != null) listener.onVideoComplete();
                }

                public void onVideoError() {
                    if (listener != null) listener.onVideoError();
                }

                public void onReward(MediationRewardItem item) {
                    rewarded(item.rewardVerify(), (int) item.getAmount(), item.getRewardName());
                }

                public void onClose() {
                    if (listener != null) listener.onAdClose();
                }
            });
        }
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (loader != null) {
            ((MediationCustomRewardVideoLoader) loader).showAd(activity);
            return;
        }
        AdViews.showFullScreen(activity, title, new AdViews.FullScreen() {
            public void onShow() {
                if (listener != null) listener.onAdShow();
            }

            public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            public void onWatched() {
                if (listener != null) listener.onVideoComplete();
                // Without a custom adapter this stub always grants a fixed reward of amount 1 with
                // an empty name once the ad is watched, whereas the real SDK reports the amount
                // and name set for the ad slot.
                rewarded(true, 1, "");
            }

            public void onClose(boolean watched) {
                if (listener == null) return;
                if (!watched) listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }

    private void rewarded(boolean verified, int amount, String name) {
        if (listener == null) return;
        listener.onRewardVerify(verified, amount, name, 0, "");
        // This stub always passes reward type 0 and an empty Bundle, whereas the real SDK carries
        // the reward details in the extra Bundle.
        listener.onRewardArrived(verified, 0, new Bundle());
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}

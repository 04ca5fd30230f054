/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTFullScreenVideoAd: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import adstandin.AdViews;

public class TTFullScreenVideoAd {
    private final String title;
    private final MediationManager mediationManager;
    private final MediationCustomLoader loader;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String title, MediationManager mediationManager, MediationCustomLoader loader) {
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

                public void onClose() {
                    if (listener != null) listener.onAdClose();
                }
            });
        }
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub draws a titled screen through AdViews instead of playing a served video ad;
     * closing it before it is watched reports onSkippedVideo ahead of onAdClose.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (loader != null) {
            ((MediationCustomInterstitialLoader) loader).showAd(activity);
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
            }

            public void onClose(boolean watched) {
                if (listener == null) return;
                if (!watched) listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}

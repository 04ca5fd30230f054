/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network events (stand-in hook: what an adapter's call* methods reach): the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.List;

public interface MediationCustomEvents {
    /** price < 0: none reported. */
    default void onLoaded(double price) {
    }

    default void onNativeLoaded(List<? extends MediationCustomNativeAd> ads) {
    }

    default void onLoadFailed(int code, String message) {
    }

    default void onShow() {
    }

    default void onClick() {
    }

    default void onSkip() {
    }

    default void onClose() {
    }

    default void onComplete() {
    }

    default void onVideoError() {
    }

    default void onReward(MediationRewardItem item) {
    }
}

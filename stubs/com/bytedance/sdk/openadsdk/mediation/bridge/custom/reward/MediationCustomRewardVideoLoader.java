/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network reward-video loader: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdShow() {
        report(MediationCustomEvents::onShow);
    }

    public final void callRewardVideoAdClick() {
        report(MediationCustomEvents::onClick);
    }

    public final void callRewardVideoAdClosed() {
        report(MediationCustomEvents::onClose);
    }

    public final void callRewardVideoComplete() {
        report(MediationCustomEvents::onComplete);
    }

    public final void callRewardVideoError() {
        report(MediationCustomEvents::onVideoError);
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        report(e -> e.onReward(item));
    }
}

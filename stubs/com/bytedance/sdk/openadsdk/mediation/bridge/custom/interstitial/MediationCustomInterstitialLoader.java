/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network interstitial loader: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        report(MediationCustomEvents::onShow);
    }

    public final void callInterstitialAdClick() {
        report(MediationCustomEvents::onClick);
    }

    public final void callInterstitialClosed() {
        report(MediationCustomEvents::onClose);
    }
}

/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network splash loader: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() {
        report(MediationCustomEvents::onShow);
    }

    public final void callSplashAdClicked() {
        report(MediationCustomEvents::onClick);
    }

    public final void callSplashAdSkip() {
        report(MediationCustomEvents::onSkip);
    }

    public final void callSplashAdDismiss() {
        report(MediationCustomEvents::onClose);
    }
}

/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network native loader: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    /** The stand-in's custom native slots are self-render. */
    public final boolean isNativeAd() {
        return true;
    }

    public final boolean isExpressRender() {
        return false;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        report(e -> e.onNativeLoaded(ads));
    }
}

/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network loaders' common base: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.function.Consumer;

import adstandin.AdViews;

public abstract class MediationCustomLoader {
    private volatile MediationCustomEvents events = new MediationCustomEvents() {
    };
    private int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public void onDestroy() {
    }

    /** Stand-in hook: where the call* methods report (on the main looper), and the bidding type (1 = client bidding). */
    public final void standIn(int biddingType, MediationCustomEvents events) {
        this.biddingType = biddingType;
        this.events = events;
    }

    public final int getBiddingType() {
        return biddingType;
    }

    public final String getAdm() {
        return null;
    }

    public final String getExtraDataNoParse() {
        return null;
    }

    public final void callLoadSuccess() {
        report(e -> e.onLoaded(-1));
    }

    public final void callLoadSuccess(double price) {
        report(e -> e.onLoaded(price));
    }

    public final void callLoadFail(int code, String message) {
        report(e -> e.onLoadFailed(code, message));
    }

    protected final void report(Consumer<MediationCustomEvents> event) {
        AdViews.post(() -> event.accept(events));
    }
}

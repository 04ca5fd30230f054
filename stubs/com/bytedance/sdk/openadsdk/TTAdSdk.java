/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTAdSdk: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstandin.AdViews;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    /**
     * The context is ignored and nothing is set up here, unlike the SDK's init, which initialises
     * the SDK with it.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        AdViews.post(() -> {
            if (config == null) callback.fail(4000, "TTAdSdk.init was not called");
            else callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}

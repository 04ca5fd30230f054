/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTAdManager: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

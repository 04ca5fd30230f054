/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTFeedAd: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    protected TTFeedAd() {
    }
}

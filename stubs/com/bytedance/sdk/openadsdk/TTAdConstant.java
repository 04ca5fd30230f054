/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTAdConstant: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}

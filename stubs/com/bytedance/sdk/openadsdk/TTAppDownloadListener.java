/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTAppDownloadListener: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}

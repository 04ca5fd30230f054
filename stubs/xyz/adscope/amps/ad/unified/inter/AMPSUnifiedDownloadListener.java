/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedDownloadListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

public interface AMPSUnifiedDownloadListener {
    void onDownloadStarted();

    void onDownloadProgressUpdate(int progress);

    void onDownloadPaused(int progress);

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}

/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedVideoListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeAdError;

public interface AMPSUnifiedVideoListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int progress);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoStop();

    void onVideoError(AMPSUnifiedNativeAdError error);

    void onVideoClicked();
}

/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSInterstitialLoadEventListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.interstitial;

import xyz.adscope.amps.common.AMPSError;

public interface AMPSInterstitialLoadEventListener {
    void onAmpsAdLoaded();

    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdClicked();

    void onAmpsAdDismiss();

    void onAmpsVideoPlayStart();

    void onAmpsVideoPlayEnd();

    void onAmpsSkippedAd();
}

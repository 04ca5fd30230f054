/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSSplashLoadEventListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.splash;

import xyz.adscope.amps.common.AMPSError;

public interface AMPSSplashLoadEventListener {
    void onAmpsAdLoaded();

    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdClicked();

    void onAmpsAdDismiss();
}

/*
 * Stand-in for the vivo ad SDK's UnifiedVivoSplashAdListener: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdReady(View view);

    void onAdFailed(VivoAdError error);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}

/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSNativeAdExpressListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.nativead.adapter;

import android.view.View;

public interface AMPSNativeAdExpressListener {
    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String msg, int code);

    void onAdShow();

    void onAdClicked();

    void onAdClosed(View view);
}

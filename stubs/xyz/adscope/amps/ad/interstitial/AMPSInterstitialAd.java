/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSInterstitialAd: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import adstandin.AdViews;
import xyz.adscope.amps.ad.AMPSBaseAd;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

public class AMPSInterstitialAd extends AMPSBaseAd {
    private final AMPSInterstitialLoadEventListener listener;

    public AMPSInterstitialAd(Context context, AMPSRequestParameters parameters, AMPSInterstitialLoadEventListener listener) {
        super(context, parameters);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAmpsAdLoaded();
    }

    @Override
    protected void onFailed(AMPSError error) {
        listener.onAmpsAdFailed(error);
    }

    public void show(Activity activity) {
        AdViews.showFullScreen(activity, title(), new AdViews.FullScreen() {
            public void onShow() {
                listener.onAmpsAdShow();
                listener.onAmpsVideoPlayStart();
            }

            public void onClick() {
                listener.onAmpsAdClicked();
            }

            public void onWatched() {
                listener.onAmpsVideoPlayEnd();
            }

            public void onClose(boolean watched) {
                if (!watched) listener.onAmpsSkippedAd();
                listener.onAmpsAdDismiss();
            }
        });
    }
}

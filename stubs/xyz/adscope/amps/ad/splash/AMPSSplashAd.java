/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSSplashAd: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstandin.AdSlots;
import adstandin.AdViews;
import xyz.adscope.amps.ad.AMPSBaseAd;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

/** show adds the title view to the container; it is shown when attached and dismissed after the watch time. */
public class AMPSSplashAd extends AMPSBaseAd {
    private final AMPSSplashLoadEventListener listener;

    public AMPSSplashAd(Context context, AMPSRequestParameters parameters, AMPSSplashLoadEventListener listener) {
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

    public void show(ViewGroup container) {
        View view = AdViews.titleView(context, title(), v -> listener.onAmpsAdClicked());
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdViews.whenShown(view, () -> {
            listener.onAmpsAdShow();
            AdViews.postDelayed(() -> {
                if (!destroyed) listener.onAmpsAdDismiss();
            }, AdSlots.watchMillis());
        });
    }
}

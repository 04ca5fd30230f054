/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSRewardVideoAd: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.reward;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import adstandin.AdViews;
import xyz.adscope.amps.ad.AMPSBaseAd;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

/** The reward arrives (onAmpsAdVideoComplete, onAmpsAdRewardArrived) once the watch time has passed. */
public class AMPSRewardVideoAd extends AMPSBaseAd {
    private final AMPSRewardVideoLoadEventListener listener;

    public AMPSRewardVideoAd(Context context, AMPSRequestParameters parameters, AMPSRewardVideoLoadEventListener listener) {
        super(context, parameters);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAmpsAdLoad();
        listener.onAmpsAdCached();
    }

    @Override
    protected void onFailed(AMPSError error) {
        listener.onAmpsAdFailed(error);
    }

    public void show(Activity activity) {
        AdViews.showFullScreen(activity, title(), new AdViews.FullScreen() {
            public void onShow() {
                listener.onAmpsAdShow();
            }

            public void onClick() {
                listener.onAmpsAdVideoClick();
            }

            public void onWatched() {
                listener.onAmpsAdVideoComplete();
                // The arguments are fixed here (true, 0, an empty map), while the real SDK fills
                // them for each reward.
                listener.onAmpsAdRewardArrived(true, 0, new HashMap<>());
            }

            public void onClose(boolean watched) {
                listener.onAmpsAdDismiss();
            }
        });
    }
}

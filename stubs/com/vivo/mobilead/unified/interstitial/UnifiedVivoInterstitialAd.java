/*
 * Stand-in for the vivo ad SDK's UnifiedVivoInterstitialAd: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.VivoBaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import adstandin.AdViews;

public class UnifiedVivoInterstitialAd extends VivoBaseAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(params);
        this.listener = listener;
    }

    /**
     * Only onVideoStart and onVideoCompletion are ever called here; the real SDK also reports the
     * other playback events.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        load();
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showVideoAd(Activity activity) {
        AdViews.showFullScreen(activity, title(), new AdViews.FullScreen() {
            public void onShow() {
                listener.onAdShow();
                if (mediaListener != null) mediaListener.onVideoStart();
            }

            public void onClick() {
                listener.onAdClick();
            }

            public void onWatched() {
                if (mediaListener != null) mediaListener.onVideoCompletion();
            }

            public void onClose(boolean watched) {
                listener.onAdClose();
            }
        });
    }
}

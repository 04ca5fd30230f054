/*
 * Stand-in for the vivo ad SDK's UnifiedVivoRewardVideoAd: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.VivoBaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import adstandin.AdViews;

/** The reward is verified (onVideoCompletion, onRewardVerify) once the watch time has passed. */
public class UnifiedVivoRewardVideoAd extends VivoBaseAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(params);
        this.listener = listener;
    }

    /**
     * Only onVideoStart and onVideoCompletion reach this listener here; the real SDK also reports
     * pause, cache and error events.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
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

    public void showAd(Activity activity) {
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
                listener.onRewardVerify();
            }

            public void onClose(boolean watched) {
                listener.onAdClose();
            }
        });
    }
}

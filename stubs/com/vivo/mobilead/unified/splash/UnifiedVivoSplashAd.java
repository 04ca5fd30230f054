/*
 * Stand-in for the vivo ad SDK's UnifiedVivoSplashAd: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.VivoBaseAd;

import adstandin.AdSlots;
import adstandin.AdViews;

/** The ready view is the title; shown when attached, onAdTimeOver after the watch time. */
public class UnifiedVivoSplashAd extends VivoBaseAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(params);
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void onReady() {
        // onAdSkip is never called in this stub, while the real splash calls it when its skip
        // button is tapped.
        View view = AdViews.titleView(activity, title(), v -> listener.onAdClick());
        AdViews.whenShown(view, () -> {
            listener.onAdShow();
            AdViews.postDelayed(() -> {
                if (!destroyed) listener.onAdTimeOver();
            }, AdSlots.watchMillis());
        });
        listener.onAdReady(view);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}

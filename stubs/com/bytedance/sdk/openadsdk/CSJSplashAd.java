/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's CSJSplashAd: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import adstandin.AdSlots;
import adstandin.AdViews;

/** Shown when its view is attached; closes (closeType 2) when the watch time has passed, 1 on a custom network's skip. */
public class CSJSplashAd {
    private final Context context;
    private final String title;
    private final MediationManager mediationManager;
    private final MediationCustomLoader loader;
    private SplashAdListener listener;
    private View splashView;
    private boolean closed;

    /**
     * Unlike the real SDK, which loads its ad over the network, this stub gives a custom loader's
     * show, click, skip and close events straight to the listener when a loader is passed in.
     */
    CSJSplashAd(Context context, String title, MediationManager mediationManager, MediationCustomLoader loader) {
        this.context = context;
        this.title = title;
        this.mediationManager = mediationManager;
        this.loader = loader;
        if (loader != null) {
            loader.standIn(loader.getBiddingType(), new MediationCustomEvents() {
                public void onShow() {
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                }

                public void onClick() {
                    if (listener != null) listener.onSplashAdClick(CSJSplashAd.this);
                }

                public void onSkip() {
                    close(1);
                }

                public void onClose() {
                    close(2);
                }
            });
        }
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Here the view is a plain title view, or an empty container for a custom loader, rather than
     * an ad the SDK serves; the title view closes itself once the watch time has passed.
     */
    public View getSplashView() {
        if (splashView != null) return splashView;
        if (loader != null) {
            FrameLayout container = new FrameLayout(context);
            ((MediationCustomSplashLoader) loader).showAd(container);
            splashView = container;
        } else {
            splashView = AdViews.titleView(context, title, v -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            AdViews.whenShown(splashView, () -> {
                if (listener != null) listener.onSplashAdShow(this);
                AdViews.postDelayed(() -> close(2), AdSlots.watchMillis());
            });
        }
        return splashView;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTNativeAd (base of the feed ad): the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdViews;

public class TTNativeAd {
    protected String adTitle = "";
    protected String adDescription = "";
    protected TTImage adIcon;
    protected List<TTImage> adImages = new ArrayList<>();
    protected int adImageMode = 3;
    protected AdInteractionListener interactionListener;
    protected View boundView;
    Context context;
    MediationManager mediationManager;
    private MediationExpressRenderListener expressListener;
    private TTAppDownloadListener downloadListener;
    private View adView;

    protected TTNativeAd() {
    }

    public String getTitle() {
        return adTitle;
    }

    public String getDescription() {
        return adDescription;
    }

    public TTImage getIcon() {
        return adIcon;
    }

    public List<TTImage> getImageList() {
        return adImages;
    }

    public int getImageMode() {
        return adImageMode;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    /** Makes this a download ad: each click runs a download to its end and the install at once. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    private void download() {
        if (downloadListener == null) return;
        downloadListener.onDownloadActive(1, 1, "", adTitle);
        downloadListener.onDownloadFinished(1, "", adTitle);
        downloadListener.onInstalled("", adTitle);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        expressListener = listener;
    }

    /** Express ads: makes the title view, then onRenderSuccess; shown and clicked follow the view. */
    public void render() {
        AdViews.post(() -> {
            adView = AdViews.titleView(context, adTitle, v -> {
                if (expressListener != null) expressListener.onAdClick();
                download();
            });
            AdViews.whenShown(adView, () -> {
                if (expressListener != null) expressListener.onAdShow();
            });
            if (expressListener != null) expressListener.onRenderSuccess(adView, -1, -2, true);
        });
    }

    public View getAdView() {
        return adView;
    }

    /** Self-render ads: a click on a click or creative view is an ad click; the container's attach is the show. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        interactionListener = listener;
        bindViews(container, clickViews, creativeViews);
    }

    public void destroy() {
        interactionListener = null;
        expressListener = null;
    }

    protected final void bindViews(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        boundView = container;
        for (View view : clickViews) view.setOnClickListener(this::clicked);
        for (View view : creativeViews) view.setOnClickListener(this::clicked);
        AdViews.whenShown(container, this::shown);
    }

    protected final void shown() {
        if (interactionListener != null) interactionListener.onAdShow(this);
    }

    protected final void clicked(View view) {
        if (interactionListener != null) interactionListener.onAdClicked(view, this);
        download();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}

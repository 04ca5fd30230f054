/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedNativeItem: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import adstandin.AdViews;
import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedMediaViewStub;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer;

/**
 * A text-and-image native ad without images. Express items render when their express listener is
 * set: a title view (click = ad click) with a close button (tag "ad_close"). Self-render items
 * report exposure when the bound root container is attached and a click on a click view; with a
 * download listener a click also downloads.
 */
public class AMPSUnifiedNativeItem {
    private final Context context;
    private final String title;
    private final String desc;
    private final boolean express;
    private AMPSUnifiedAdEventListener eventListener;
    private AMPSUnifiedDownloadListener downloadListener;

    public AMPSUnifiedNativeItem(Context context, String title, String desc, boolean express) {
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.express = express;
    }

    public boolean isExpressAd() {
        return express;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isViewObject() {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMainImageUrl() {
        return "";
    }

    public List<String> getImagesUrl() {
        return Collections.emptyList();
    }

    public AMPSUnifiedImageView getMainImageView() {
        return null;
    }

    public List<AMPSUnifiedImageView> getMainImageViews() {
        return Collections.emptyList();
    }

    public int getAdPattern() {
        return AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE;
    }

    public AMPSAppDetail getAppDetail() {
        return null;
    }

    /** Makes this a download ad: each click runs a download to its end and the install at once. */
    public void setDownloadListener(AMPSUnifiedDownloadListener listener) {
        downloadListener = listener;
    }

    private void download() {
        if (downloadListener == null) return;
        downloadListener.onDownloadStarted();
        // Progress jumps straight to 100 with no pause or failure callbacks, where the real SDK
        // reports progress as the file downloads.
        downloadListener.onDownloadProgressUpdate(100);
        downloadListener.onDownloadFinished();
        downloadListener.onInstalled();
    }

    public void setNativeAdEventListener(AMPSUnifiedAdEventListener listener) {
        eventListener = listener;
    }

    public void setNativeAdExpressListener(AMPSNativeAdExpressListener listener) {
        AdViews.post(() -> {
            LinearLayout view = new LinearLayout(context);
            view.addView(AdViews.titleView(context, title, v -> { listener.onAdClicked(); download(); }),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView close = new TextView(context);
            close.setText("×");
            close.setTag("ad_close");
            close.setOnClickListener(v -> listener.onAdClosed(view));
            view.addView(close);
            AdViews.whenShown(view, listener::onAdShow);
            listener.onRenderSuccess(view, -1, -2);
        });
    }

    public void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer root,
                                      List<View> clickViews, List<View> creativeViews) {
        for (View view : clickViews) view.setOnClickListener(v -> clicked());
        for (View view : creativeViews) view.setOnClickListener(v -> clicked());
        AdViews.whenShown(root, () -> {
            if (eventListener != null) eventListener.onADExposed();
        });
    }

    private void clicked() {
        if (eventListener != null) eventListener.onADClicked();
        download();
    }

    /** The stand-in's items have no video (pattern TEXT_IMAGE). */
    public void bindAdToMediaView(Activity activity, AMPSUnifiedMediaViewStub mediaView, AMPSUnifiedVideoListener listener) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        eventListener = null;
    }
}

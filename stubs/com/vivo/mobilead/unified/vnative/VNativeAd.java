/*
 * Stand-in for the vivo ad SDK's VNativeAd: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.vnative;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Collections;
import java.util.List;

import adstandin.AdViews;

/** A single-image ad (material mode 2) without image; shown when its container is attached. */
public class VNativeAd {
    private final String title;
    private final int price;
    private AdInteractionListener listener;

    VNativeAd(String title, int price) {
        this.title = title;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "stand-in ad";
    }

    public String getAdMarkText() {
        return "广告";
    }

    public String getIconUrl() {
        return "";
    }

    public AppMiitInfo getAppMiitInfo() {
        return new AppMiitInfo("vivo");
    }

    public int getAdType() {
        return 0;
    }

    public int getMaterialMode() {
        return 2;
    }

    /**
     * This stub has no image URLs and zero dimensions even though it reports material mode 2,
     * unlike real single-image ads.
     */
    public List<String> getImgUrl() {
        return Collections.emptyList();
    }

    public int[] getImgDimensions() {
        return new int[]{0, 0};
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity and creativeViews are ignored here, and onAdClose and onAdFailed are never
     * called, unlike the real SDK.
     */
    public void registerView(Activity activity, VivoNativeAdContainer container, List<View> clickViews, List<View> creativeViews) {
        for (View view : clickViews) view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(this);
        });
        AdViews.whenShown(container, () -> {
            if (listener != null) listener.onAdShow(this);
        });
    }

    public static class AppMiitInfo {
        private final String name;

        AppMiitInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface AdInteractionListener {
        void onAdShow(VNativeAd ad);

        void onAdClick(VNativeAd ad);

        void onAdClose(VNativeAd ad);

        void onAdFailed(VivoAdError error);
    }
}

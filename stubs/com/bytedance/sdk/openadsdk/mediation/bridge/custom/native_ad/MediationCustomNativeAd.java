/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network native ad: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

/** An adapter's native ad; the stand-in hands it to the app as the TTFeedAd itself. */
public class MediationCustomNativeAd extends TTFeedAd {
    public void setTitle(String title) {
        adTitle = title;
    }

    public void setDescription(String description) {
        adDescription = description;
    }

    /**
     * This setter and setSource, setExpressAd, setInteractionType, setImageUrl, setImageWidth,
     * setImageHeight and setBiddingPrice discard their values in this stub, whereas the SDK's
     * custom native ad keeps them for the app to read.
     */
    public void setActionText(String text) {
    }

    public void setIconUrl(String url) {
        adIcon = url == null ? null : new TTImage(url);
    }

    public void setSource(String source) {
    }

    public void setExpressAd(boolean express) {
    }

    public void setInteractionType(int type) {
    }

    public void setAdImageMode(int mode) {
        adImageMode = mode;
    }

    public void setImageList(List<String> urls) {
        adImages = new ArrayList<>();
        if (urls != null) for (String url : urls) adImages.add(new TTImage(url));
    }

    public void setImageUrl(String url) {
    }

    public void setImageWidth(int width) {
    }

    public void setImageHeight(int height) {
    }

    /** The stand-in takes a custom native ad's eCPM from the CSJ slot, so no bidding here. */
    public boolean isClientBidding() {
        return false;
    }

    public void setBiddingPrice(double price) {
    }

    public final void callAdShow() {
        shown();
    }

    public final void callAdClick() {
        clicked(boundView);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        interactionListener = listener;
        registerView(activity, container, clickViews, creativeViews, dislikeViews, binder);
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> dislikeViews, MediationViewBinder binder) {
        bindViews(container, clickViews, creativeViews);
    }
}

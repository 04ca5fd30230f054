/*
 * Wraps a loaded vivo native ad as a mediation custom native ad. The constructor copies the bid
 * price, texts, icon, source, interaction type, image mode, images and image size from the vivo ad
 * into the base class. It also forwards the ad's show and click events. registerView later hands
 * the app's views to the vivo ad inside a vivo container.
 */
package com.kafka.adapter.gm.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.mobilead.unified.vnative.VNativeAd;

import java.util.List;

public class VIVONativeAd extends MediationCustomNativeAd {
    /**
     * Both are kept from construction; registerView uses nativeAd to register the views with vivo.
     */
    public Context context;
    public VNativeAd nativeAd;

    public VIVONativeAd(Context context, VNativeAd vivoNativeAd) {

        // A negative vivo price is reported as 0, so -1 becomes 0.0 before setBiddingPrice.
        if (isClientBidding()) {
            double price=vivoNativeAd.getPrice();
            if (price < 0) {
                price = 0;
            }
            Log.e("VIVOSDK","VIVONativeAd ecpm:"+price);
            setBiddingPrice(price);
        }
        this.context = context;
        this.nativeAd = vivoNativeAd;
        setTitle(vivoNativeAd.getTitle());
        setDescription(vivoNativeAd.getDesc());
        setActionText(vivoNativeAd.getAdMarkText());
        setIconUrl(vivoNativeAd.getIconUrl());
        setSource(vivoNativeAd.getAppMiitInfo().getName());
        setExpressAd(false);
        setInteractionType(vivoNativeAd.getAdType());
        // Types 1 and 2 are remapped after the raw type is set: 1 (web page) to 2, 2 to 4. Other
        // types keep the raw value.
        switch (vivoNativeAd.getAdType()) {
            case 1:
                setInteractionType(2);
                break;
            case 2:
                setInteractionType(4);
                break;
        }

        // Only show and click reach the mediation framework; close and failure events are ignored.
        vivoNativeAd.setAdInteractionListener(new VNativeAd.AdInteractionListener() {
            @Override
            public void onAdShow(VNativeAd nativeAd) {

                callAdShow();
            }

            @Override
            public void onAdClick(VNativeAd nativeAd) {
                Log.d("VIVOSDK","VIVONativeAd onAdClick");
                callAdClick();
            }

            @Override
            public void onAdClose(VNativeAd vnativeAd) {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
            }
        });

        // Maps the vivo material mode to a mediation image mode: 1 to 4, 2 to 3, 3 to 2, 4 to 5, 5
        // to 15, and -1 stays -1; any other mode leaves the image mode unset.
        switch (vivoNativeAd.getMaterialMode()) {
            case 2:
                setAdImageMode(3);
                break;
            case 3:
                setAdImageMode(2);
                break;
            case 1:
                setAdImageMode(4);
                break;
            case 4:
                setAdImageMode(5);
                break;
            case 5:
                setAdImageMode(15);
                break;
            case -1:
                setAdImageMode(-1);
                break;
        }
        setImageList(vivoNativeAd.getImgUrl());
        // The first image URL becomes the main image; a null or empty list leaves it unset.
        List<String> imgUrls = vivoNativeAd.getImgUrl();
        if (imgUrls != null && !imgUrls.isEmpty()) {
            setImageUrl(imgUrls.get(0));
        }
        // Index 0 is read as the width and index 1 as the height, so a non-empty dimensions array
        // must hold at least two values.
        if (vivoNativeAd.getImgDimensions().length > 0) {
            setImageWidth(vivoNativeAd.getImgDimensions()[0]);
            setImageHeight(vivoNativeAd.getImgDimensions()[1]);
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, MediationViewBinder viewBinder) {
        super.registerView(activity, adContainer, clickViews, creativeViews, dislikeViews, viewBinder);
        // Creative views are appended to the caller's click list, so the vivo registration treats
        // them as clickable too.
        if (clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews);
        }
        // Only FrameLayout containers get a VivoNativeAdContainer and are registered with the vivo
        // ad. Other containers get only the base registration. The wrapper takes over the
        // container's children and goes into the container, so it is on screen where they are.
        if (adContainer instanceof FrameLayout){
            VivoNativeAdContainer vivoContainer=new VivoNativeAdContainer(activity);
            // Always taking index 0 moves every child in its original order and with its own
            // layout params.
            while (adContainer.getChildCount() > 0) {
                View child = adContainer.getChildAt(0);
                adContainer.removeViewAt(0);
                vivoContainer.addView(child, child.getLayoutParams());
            }
            adContainer.addView(vivoContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            nativeAd.registerView(activity,vivoContainer,clickViews,creativeViews);
        }
    }

}

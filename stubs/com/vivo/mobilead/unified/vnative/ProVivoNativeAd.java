/*
 * Stand-in for the vivo ad SDK's ProVivoNativeAd: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.vnative;

import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.VivoBaseAd;

import java.util.ArrayList;
import java.util.List;

public class ProVivoNativeAd extends VivoBaseAd {
    private final ProVivoNativeAdListener listener;

    public ProVivoNativeAd(Context context, AdParams params, ProVivoNativeAdListener listener) {
        super(params);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void onReady() {
        List<VNativeAd> ads = new ArrayList<>();
        // This stub always gives exactly adCount identical ads, while the real SDK may return
        // fewer than requested.
        for (int i = 0; i < params.getAdCount(); i++) ads.add(new VNativeAd(title(), getPrice()));
        listener.onAdLoadSuccess(ads);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}

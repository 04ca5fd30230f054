/*
 * Stand-in for the vivo ad SDK's ProVivoNativeAdListener: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.vnative;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.List;

public interface ProVivoNativeAdListener {
    void onAdLoadSuccess(List<VNativeAd> ads);

    void onAdFailed(VivoAdError error);
}

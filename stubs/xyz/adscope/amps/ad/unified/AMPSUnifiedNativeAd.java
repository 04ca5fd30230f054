/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedNativeAd: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdSlots;
import xyz.adscope.amps.ad.AMPSBaseAd;
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

/** Loads setAdCount items; express or self-render as AdSlots.AMPS.setExpress says. */
public class AMPSUnifiedNativeAd extends AMPSBaseAd {
    private final AMPSUnifiedNativeLoadEventListener listener;

    public AMPSUnifiedNativeAd(Context context, AMPSRequestParameters parameters, AMPSUnifiedNativeLoadEventListener listener) {
        super(context, parameters);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        List<AMPSUnifiedNativeItem> items = new ArrayList<>();
        boolean express = AdSlots.AMPS.express(parameters.getSpaceId());
        for (int i = 0; i < parameters.getAdCount(); i++) {
            items.add(new AMPSUnifiedNativeItem(context, title(), "stand-in ad " + (i + 1), express));
        }
        listener.onAmpsAdLoad(items);
    }

    @Override
    protected void onFailed(AMPSError error) {
        listener.onAmpsAdFailed(error);
    }

    public void resume() {
    }

    public void pause() {
    }
}

/*
 * Stand-in for the AMPS (Adscope) ad SDK's ads' common base (load, eCPM, space id): the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdSlots;
import adstandin.AdViews;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

/** A load answers on the main looper, AdViews.LOAD_DELAY_MS later, with the eCPM of AdSlots.AMPS. */
public abstract class AMPSBaseAd {
    protected final Context context;
    protected final AMPSRequestParameters parameters;
    protected boolean destroyed;
    private double ecpm;

    protected AMPSBaseAd(Context context, AMPSRequestParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public void loadAd() {
        String spaceId = parameters.getSpaceId();
        AdViews.postDelayed(() -> {
            if (destroyed) return;
            if (AdSlots.AMPS.fails(spaceId)) {
                onFailed(new AMPSError(40001, "no ad for " + spaceId));
            } else {
                ecpm = AdSlots.AMPS.ecpm(spaceId);
                onLoaded();
            }
        }, AdViews.LOAD_DELAY_MS);
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AMPSError error);

    protected String title() {
        return "AMPS ad " + parameters.getSpaceId();
    }

    public String getSpaceId() {
        return parameters.getSpaceId();
    }

    public double getEcpm() {
        return ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("ecpm", ecpm);
        return info;
    }

    public void destroy() {
        destroyed = true;
    }
}

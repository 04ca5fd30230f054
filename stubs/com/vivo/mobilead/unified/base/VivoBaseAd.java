/*
 * Stand-in for the vivo ad SDK's ads' common base (load, price): the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.base;

import adstandin.AdSlots;
import adstandin.AdViews;

/** A load answers on the main looper, AdViews.LOAD_DELAY_MS later; the price is AdSlots.VIVO's eCPM. */
public abstract class VivoBaseAd {
    protected final AdParams params;
    protected boolean destroyed;

    protected VivoBaseAd(AdParams params) {
        this.params = params;
    }

    protected final void load() {
        String positionId = params.getPositionId();
        AdViews.postDelayed(() -> {
            if (destroyed) return;
            if (AdSlots.VIVO.fails(positionId)) onFailed(new VivoAdError(402, "no ad for " + positionId));
            else onReady();
        }, AdViews.LOAD_DELAY_MS);
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    protected String title() {
        return "vivo ad " + params.getPositionId();
    }

    public int getPrice() {
        return (int) AdSlots.VIVO.ecpm(params.getPositionId());
    }

    public void destroy() {
        destroyed = true;
    }
}

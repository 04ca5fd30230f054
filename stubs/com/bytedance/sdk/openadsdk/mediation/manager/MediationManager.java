/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's mediation manager (getMediationManager() of every ad): the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public class MediationManager {
    private final MediationAdEcpmInfo showEcpm;
    private final boolean express;
    private final MediationCustomLoader loader;
    private boolean destroyed;

    /** loader: the custom-network adapter that served the ad, or null. */
    public MediationManager(double ecpm, String slotId, boolean express, MediationCustomLoader loader) {
        this.showEcpm = new MediationAdEcpmInfo(String.valueOf(ecpm), slotId);
        this.express = express;
        this.loader = loader;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isExpress() {
        return express;
    }

    public void onResume() {
    }

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        if (loader != null) loader.onDestroy();
    }
}

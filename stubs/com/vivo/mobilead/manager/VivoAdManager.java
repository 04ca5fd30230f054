/*
 * Stand-in for the vivo ad SDK's VivoAdManager: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

import adstandin.AdViews;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Answers success on the main looper. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        // Ignores the application and config and never calls failed, while real SDK initialisation
        // can fail.
        AdViews.post(callback::suceess);
    }
}

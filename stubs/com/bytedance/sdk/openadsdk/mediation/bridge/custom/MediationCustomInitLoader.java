/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network init loader (an adapter's init class): the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstandin.AdViews;

public abstract class MediationCustomInitLoader {
    private volatile boolean init;
    private boolean started;
    private final List<Runnable> pending = new ArrayList<>();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public final boolean isInit() {
        return init;
    }

    public final void callInitSuccess() {
        AdViews.post(() -> {
            init = true;
            for (Runnable task : pending) task.run();
            pending.clear();
        });
    }

    /** Stand-in hook (main thread): runs task once the network is initialised, starting it once. */
    public final void whenInit(Context appContext, String appId, Runnable task) {
        if (init) {
            task.run();
            return;
        }
        pending.add(task);
        if (!started) {
            started = true;
            initializeADN(appContext, new MediationCustomInitConfig(appId), new HashMap<>());
        }
    }
}

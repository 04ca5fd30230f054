/*
 * Part of the Volc VOD scenekit stand-in (not served by any registry reached here): how its video
 * layers send their "com.kafka.huochai/..." actions. The app's screens receive them through
 * AndroidX LocalBroadcastManager, itself a stand-in of another part of the project, so it is
 * reached by name here and this file compiles without it.
 */
package com.bytedance.volc.vod.scenekit.utils;

import android.content.Context;
import android.content.Intent;

public final class LocalBroadcast {
    private LocalBroadcast() {
    }

    public static void send(Context context, Intent intent) {
        try {
            Class<?> manager = Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager");
            Object instance = manager.getMethod("getInstance", Context.class).invoke(null, context);
            manager.getMethod("sendBroadcast", Intent.class).invoke(instance, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LocalBroadcastManager unavailable", e);
        }
    }
}

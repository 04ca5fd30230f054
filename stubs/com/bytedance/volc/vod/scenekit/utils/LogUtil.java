/*
 * Stand-in for the Volc VOD scenekit's LogUtil: the scenekit is not served by any registry
 * reached here. It logs through android.util.Log. Kotlin callers use it as an object
 * (LogUtil.d(...)), Java callers through LogUtil.INSTANCE.
 */
package com.bytedance.volc.vod.scenekit.utils;

import android.util.Log;

public class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private static final String DEFAULT_TAG = "LogUtil";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}

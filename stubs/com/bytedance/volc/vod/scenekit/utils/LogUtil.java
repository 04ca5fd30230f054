/*
 * Stand-in for the Volc VOD scenekit's LogUtil: the scenekit is not served by any registry
 * reached here. It logs through android.util.Log.
 */
package com.bytedance.volc.vod.scenekit.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

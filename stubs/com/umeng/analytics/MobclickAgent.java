/*
 * Stand-in for Umeng's MobclickAgent: the Umeng analytics SDK is not served by the registries
 * reached here (Maven Central, Debian, npm). Events would go to Umeng's servers; here they are
 * logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    /**
     * Only writes to logcat, whereas the real SDK records the event for upload.
     */
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}

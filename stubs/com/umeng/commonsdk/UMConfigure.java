/*
 * Stand-in for Umeng's UMConfigure: the Umeng SDK is not served by the registries reached here
 * (Maven Central, Debian, npm). Analytics and push are outside services; this keeps the settings
 * and logs them.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) {
            Log.d("UMConfigure", "preInit " + appKey + " / " + channel);
        }
    }

    /**
     * Starts nothing and ignores the push secret, unlike the real init, which starts Umeng's
     * services.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d("UMConfigure", "init " + appKey + " / " + channel + " / " + deviceType);
        }
    }
}

/*
 * Stand-in for Bytedance's BDConvert (ad conversion reporting): not served by any registry reached
 * here (Maven Central, Debian, npm). Reporting to the ad platform is a service not rebuilt here,
 * so the launch event is only logged.
 */
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

public class BDConvert {
    public static void sendLaunchEvent(Context context) {
        Log.d("BDConvert", "launch event");
    }
}

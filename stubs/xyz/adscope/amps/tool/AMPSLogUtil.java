/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSLogUtil: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.tool;

import android.util.Log;

public class AMPSLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

/*
 * Stand-in for the Volc VOD scenekit's VibratorUtils: the scenekit is not served by any registry
 * reached here. A tick is one short predefined vibration through the framework's Vibrator.
 */
package com.bytedance.volc.vod.scenekit.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorUtils {
    public static void vibratorTick(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        }
    }
}

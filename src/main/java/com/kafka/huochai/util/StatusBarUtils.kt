/*
 * Sets or clears only the light-status-bar flag in the decor's systemUiVisibility and keeps every
 * other flag: true sets it for dark text, false removes it.
 */
package com.kafka.huochai.util

import android.app.Activity
import android.view.View

/**
 * 描述 ：状态栏文字颜色：dark 为 true 时用深色文字（浅色背景）
 */
object StatusBarUtils {
    @JvmStatic
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

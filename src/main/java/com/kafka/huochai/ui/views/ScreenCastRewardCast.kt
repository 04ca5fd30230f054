/*
 * Shows a given hint text in a popup layout.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.widget.TextView
import com.kafka.huochai.R
import com.lxj.xpopup.core.BasePopupView

/**
 * 看广告时浮在上层的提示文字（不拦截点击）
 */
class ScreenCastRewardCast(context: Context, private val text: String) : BasePopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_screen_cast_reward_cast

    override fun onCreate() {
        super.onCreate()
        // The text comes from the constructor.
        findViewById<TextView>(R.id.tvCastHint).text = text
    }
}

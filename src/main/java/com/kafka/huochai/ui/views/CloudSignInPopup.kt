/*
 * Shows seven sign-in days in a row of equal-width cells, with a confirm button that is disabled
 * once today's entry is signed. The confirm button only calls the listener. The new state arrives
 * later through notifyData, which redraws the cells if the layout exists.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.CloudDiskSignInBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * 网盘签到弹窗：本周七天的签到状态，今天未签时可签到
 */
class CloudSignInPopup(
    context: Context,
    private var info: CloudDiskSignInBean,
    private val listener: OnSignInListener
) : CenterPopupView(context) {

    interface OnSignInListener {
        fun onSignIn()
    }

    override fun getImplLayoutId() = R.layout.popup_cloud_sign_in

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSignInClose).setOnClickListener { dismiss() }
        // Tapping confirm does not close the popup or change the display.
        findViewById<TextView>(R.id.tvSignInConfirm).setOnClickListener { listener.onSignIn() }
        show(info)
    }

    /** 签到后刷新七天的状态 */
    fun notifyData(info: CloudDiskSignInBean) {
        this.info = info
        // Before the layout is inflated the info is only kept, and onCreate draws it.
        if (findViewById<LinearLayout>(R.id.llSignInDays) != null) show(info)
    }

    private fun show(info: CloudDiskSignInBean) {
        val days = findViewById<LinearLayout>(R.id.llSignInDays)
        days.removeAllViews()
        info.signInDayInfo.forEach { day ->
            days.addView(TextView(context).apply {
                // A day that is not yet signed shows the reward text instead of 已签.
                text = "${day.day}\n${if (day.isSignIn) "已签" else info.reward}"
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, if (day.isSignIn) R.color.color_ff333d else R.color.color_999999))
                isSelected = day.isToday
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Only today's entry decides whether the button is enabled.
        val signed = info.signInDayInfo.any { it.isToday && it.isSignIn }
        findViewById<TextView>(R.id.tvSignInConfirm).apply {
            text = if (signed) "今日已签到" else "签到"
            isEnabled = !signed
        }
    }
}

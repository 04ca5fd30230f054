/*
 * Shows a vertical panel of five fixed playback speeds and marks the one matching the current
 * speed. Tapping a speed stores it, reports it to the listener and closes the panel.
 */
package com.kafka.huochai.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView

/** 选中了播放速度 */
interface IOnSpeedChooseListener {
    fun onSpeedChoose(speed: Float)
}

/**
 * 倍速面板：2.0 / 1.5 / 1.25 / 1.0 / 0.75，当前速度标红
 */
@SuppressLint("ViewConstructor")
class ChooseSpeedPopup(context: Context, private var speed: Float, private val listener: IOnSpeedChooseListener) :
    BasePopupView(context) {

    override fun createContentView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.DKGRAY)
        listOf(2.0f, 1.5f, 1.25f, 1.0f, 0.75f).forEach { s ->
            addView(TextView(context).apply {
                text = "${s}x"
                setPadding(32, 16, 32, 16)
                // This is exact float equality. A current speed outside the five listed, such as
                // 1.3f, highlights no row.
                setTextColor(if (s == speed) Color.RED else Color.WHITE)
                setOnClickListener {
                    speed = s
                    listener.onSpeedChoose(s)
                    dismiss()
                }
            })
        }
    }
}

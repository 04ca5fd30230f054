/*
 * Builds a message dialog entirely in code: a vertical layout holding the message and a tappable
 * 知道了 label. setCancelable(false) blocks back presses and outside taps, so that label is the only
 * way to close it. The padding values are raw pixels, not dp.
 */
package com.kafka.huochai.ui.views.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 单按钮提示弹窗（如短剧已下架），点“知道了”关闭
 */
class UnlockTipDialog(context: Context, private val message: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = message })
            addView(TextView(context).apply {
                text = "知道了"
                setPadding(0, 32, 0, 0)
                setOnClickListener { dismiss() }
            })
        })
        setCancelable(false)
    }
}

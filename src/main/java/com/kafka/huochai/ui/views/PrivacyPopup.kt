/*
 * Builds the privacy consent dialog in code. The two document rows and the disagree row only call
 * the listener and leave the dialog open. The agree row closes the dialog first and then reports
 * agreement.
 */
package com.kafka.huochai.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/** 隐私弹窗的四个按钮 */
interface IOnPrivacyPopupClickListener {
    fun onAgree()
    fun onDisAgree()
    fun onPrivacyClick()
    fun onUserAgreementClick()
}

/**
 * 首次启动的隐私政策弹窗：可查看用户协议与隐私政策，同意后关闭并继续启动，不同意则退出
 */
@SuppressLint("ViewConstructor")
class PrivacyPopup(act: Activity, private val listener: IOnPrivacyPopupClickListener) : CenterPopupView(act) {

    override fun createContentView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(48, 48, 48, 48)
        // A local helper that appends one tappable text row running the given action.
        fun item(text: String, click: () -> Unit) = addView(TextView(context).apply {
            this.text = text
            setPadding(0, 16, 0, 16)
            setOnClickListener { click() }
        })
        addView(TextView(context).apply { text = "用户协议与隐私政策"; textSize = 17f })
        addView(TextView(context).apply { text = "请阅读并同意《用户协议》和《隐私政策》后开始使用。" })
        item("《用户协议》") { listener.onUserAgreementClick() }
        item("《隐私政策》") { listener.onPrivacyClick() }
        item("同意并继续") {
            dismiss()
            listener.onAgree()
        }
        // The dialog is not dismissed here; the listener decides what follows.
        item("不同意") { listener.onDisAgree() }
    }
}

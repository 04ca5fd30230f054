/*
 * A confirm dialog whose setters only store values and return the same dialog, so calls can be
 * chained. The stored texts and colours reach the views in onCreate, which runs when the dialog is
 * first shown, so they need to be set before show. setCancelOnTouchOutside acts on the Dialog
 * immediately. Both buttons close the dialog by default. A custom listener replaces that default,
 * so it has to call dismiss itself if the dialog is to close.
 */
package com.kafka.huochai.ui.views.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.ColorInt
import com.kafka.huochai.R

/**
 * 通用确认弹窗：标题、取消与确认按钮，设置方法可链式调用
 */
class CommonDialog(act: Activity) : Dialog(act) {

    private var title = ""
    private var content = ""
    @ColorInt
    private var contentColor: Int? = null
    private var positiveText = "确定"
    @ColorInt
    private var positiveTextColor: Int? = null
    private var negativeText = "取消"
    @ColorInt
    private var negativeTextColor: Int? = null
    /**
     * Each handler receives the dialog, so it can dismiss it or read its state.
     */
    private var positiveClick: (CommonDialog) -> Unit = { it.dismiss() }
    private var negativeClick: (CommonDialog) -> Unit = { it.dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        findViewById<TextView>(R.id.tvDialogTitle).text = title
        findViewById<TextView>(R.id.tvDialogContent).apply {
            text = content
            // Empty content hides the body view, which lets a title-only dialog show no blank gap.
            visibility = if (content.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            // A null colour leaves whatever colour the layout sets.
            contentColor?.let { setTextColor(it) }
        }
        findViewById<TextView>(R.id.tvNegative).apply {
            text = negativeText
            negativeTextColor?.let { setTextColor(it) }
            // The handler property is read on every click, so click listeners set after show still
            // take effect, unlike the texts.
            setOnClickListener { negativeClick(this@CommonDialog) }
        }
        findViewById<TextView>(R.id.tvPositive).apply {
            text = positiveText
            positiveTextColor?.let { setTextColor(it) }
            setOnClickListener { positiveClick(this@CommonDialog) }
        }
    }

    fun setTitle(title: String) = apply { this.title = title }

    fun setContent(content: String) = apply { this.content = content }

    fun setContentColor(@ColorInt color: Int) = apply { contentColor = color }

    fun setPositiveButton(text: String) = apply { positiveText = text }

    fun setPositiveButtonTextColor(@ColorInt color: Int) = apply { positiveTextColor = color }

    fun setNegativeButton(text: String) = apply { negativeText = text }

    fun setNegativeButtonTextColor(@ColorInt color: Int) = apply { negativeTextColor = color }

    fun setCancelOnTouchOutside(cancel: Boolean) = apply { setCanceledOnTouchOutside(cancel) }

    fun setPositiveClickListener(listener: (CommonDialog) -> Unit) = apply { positiveClick = listener }

    fun setNegativeClickListener(listener: (CommonDialog) -> Unit) = apply { negativeClick = listener }
}

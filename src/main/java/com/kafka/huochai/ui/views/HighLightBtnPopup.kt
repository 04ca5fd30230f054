/*
 * Builds a dialog from its constructor arguments in onCreate. One of the two buttons is styled as
 * primary, and explicit text colours are layered on top.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kafka.huochai.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提示弹窗：标题、文字或自定义内容，一个高亮的主按钮和可选的次按钮。
 * 按钮颜色为 0 时用默认色；点主按钮执行 firstAction 并回调 onPositiveClick，次按钮执行 secondAction 并回调
 * onNegativeClick；没有 listener 时点按钮后关闭。showClose 显示右上角关闭，secondHighLight 让次按钮高亮。
 */
class HighLightBtnPopup(
    context: Context,
    private val title: String,
    private val content: String? = null,
    private val contentView: View? = null,
    private val firstContent: String = "",
    private val firstColor: Int = 0,
    private val secondContent: String? = null,
    private val secondColor: Int = 0,
    private val firstAction: (() -> Unit)? = null,
    private val iconRes: Int = 0,
    private val secondAction: (() -> Unit)? = null,
    private val showClose: Boolean = false,
    private val secondHighLight: Boolean = false,
    private val dismissOnTouchOutside: Boolean = false,
    private val listener: IOnFastPlayEndClickListener? = null,
) : CenterPopupView(context) {

    interface IOnFastPlayEndClickListener {
        fun onPositiveClick(popupView: HighLightBtnPopup)
        fun onNegativeClick(popupView: HighLightBtnPopup)
    }

    override fun getImplLayoutId() = R.layout.popup_high_light_btn

    override fun onCreate() {
        super.onCreate()
        // This can only turn outside-touch dismissal on, never off.
        popupInfo.dismissOnTouchOutside = popupInfo.dismissOnTouchOutside || dismissOnTouchOutside
        findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            if (iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        }
        findViewById<TextView>(R.id.tvContent).apply {
            text = content ?: ""
            // The content text is hidden when it is null or empty.
            visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
        }
        // A custom view is added under the text, and both can show at once.
        contentView?.let { findViewById<FrameLayout>(R.id.flContent).addView(it) }
        findViewById<View>(R.id.tvClose).apply {
            visibility = if (showClose) VISIBLE else GONE
            setOnClickListener { dismiss() }
        }
        val first = findViewById<TextView>(R.id.tvFirst)
        val second = findViewById<TextView>(R.id.tvSecond)
        first.text = firstContent
        second.text = secondContent ?: ""
        second.visibility = if (secondContent.isNullOrEmpty()) GONE else VISIBLE
        // For example, with secondHighLight the second button gets the red background and the
        // first gets gray text.
        val (high, low) = if (secondHighLight) second to first else first to second
        high.setBackgroundResource(R.color.color_ff333d)
        high.setTextColor(context.getColor(R.color.white))
        low.setTextColor(context.getColor(R.color.color_666666))
        // Non-zero colours are applied after the defaults, so they win even on the highlighted
        // button.
        if (firstColor != 0) first.setTextColor(firstColor)
        if (secondColor != 0) second.setTextColor(secondColor)
        first.setOnClickListener {
            firstAction?.invoke()
            // With a listener set, the popup stays open and the listener must close it.
            if (listener != null) listener.onPositiveClick(this) else dismiss()
        }
        second.setOnClickListener {
            secondAction?.invoke()
            if (listener != null) listener.onNegativeClick(this) else dismiss()
        }
    }
}

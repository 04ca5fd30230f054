/*
 * Builds a fixed-height white bar in code from three TextViews that RelativeLayout rules place: a
 * square back button at the start edge, a title centred in the whole bar, and a padded text button
 * at the end edge. The back and right views start as GONE and appear only through enableLeftBack
 * and enableRightText, while the title is always present. All three clicks go to one optional
 * listener, which is read at click time. So setTopBarListener works whether it is called before or
 * after the bar is shown, and with a null listener taps do nothing.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 顶部栏：左侧返回、居中标题、右侧文字，点击交给 ITopBarListener
 */
class TopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val backView: TextView = TextView(context)
    val titleView: TextView = TextView(context)
    val rightTextView: TextView = TextView(context)
    private var listener: ITopBarListener? = null

    init {
        val height = dp(48)
        minimumHeight = height
        setBackgroundColor(Color.WHITE)
        backView.text = "\u2190"
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        backView.setTextColor(Color.parseColor("#222222"))
        backView.gravity = Gravity.CENTER
        backView.visibility = View.GONE
        backView.setOnClickListener { listener?.onBackClick() }
        // The back view is height by height, so its touch area is a 48dp square whose width does
        // not depend on the arrow text.
        addView(backView, LayoutParams(height, height).apply { addRule(ALIGN_PARENT_START); addRule(CENTER_VERTICAL) })

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.parseColor("#222222"))
        titleView.gravity = Gravity.CENTER
        titleView.setOnClickListener { listener?.onTitleClick() }
        // CENTER_IN_PARENT centres the title against the full bar width, so its position does not
        // move when the side views are shown or hidden.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, height).apply { addRule(CENTER_IN_PARENT) })

        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightTextView.setTextColor(Color.parseColor("#666666"))
        rightTextView.gravity = Gravity.CENTER
        rightTextView.setPadding(dp(12), 0, dp(12), 0)
        rightTextView.visibility = View.GONE
        rightTextView.setOnClickListener { listener?.onRightTextClick() }
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, height).apply { addRule(ALIGN_PARENT_END); addRule(CENTER_VERTICAL) })
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setRightText(text: String?) {
        rightTextView.text = text
    }

    fun enableLeftBack(enable: Boolean) {
        backView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun enableRightText(enable: Boolean) {
        rightTextView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setTopBarListener(listener: ITopBarListener?) {
        this.listener = listener
    }

    /**
     * Converts through the screen density and truncates the result, e.g. 48dp at density 2.75
     * gives 132 px and 12dp at 1.5 gives 18 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}

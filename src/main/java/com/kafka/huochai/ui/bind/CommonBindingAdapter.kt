/*
 * Data-binding setters used from layouts. Each one maps a layout attribute onto plain View,
 * ProgressBar, EditText or Glide calls.
 */
package com.kafka.huochai.ui.bind

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * 布局里通用的绑定属性
 */
object CommonBindingAdapter {

    /** 把 View 的高度设为 height 像素（状态栏占位等） */
    @JvmStatic
    @BindingAdapter("layoutHeight")
    fun setLayoutHeight(view: View, height: Float) {
        // A view that has no layout params yet gets minimumHeight instead. The float is truncated,
        // so 24.9 becomes 24 pixels.
        val params = view.layoutParams
        if (params != null) {
            params.height = height.toInt()
            view.layoutParams = params
        } else {
            view.minimumHeight = height.toInt()
        }
    }

    /** 背景色取自颜色资源 colorResId；0 不改 */
    @JvmStatic
    @BindingAdapter("backgroundColorRes")
    fun setBackground(view: View, colorResId: Int) {
        if (colorResId != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorResId))
        }
    }

    /** 进度条的进度；满 100 或为 0 时按 hideOnEdge 隐藏 */
    @JvmStatic
    @BindingAdapter(value = ["progress", "hideOnEdge"], requireAll = false)
    fun serProgress(progressBar: ProgressBar, progress: Int, hideOnEdge: Boolean) {
        // With requireAll false, a layout may set only one of the two attributes, and the other
        // arrives as its default. Example with hideOnEdge true: progress 0 or 100 hides the bar
        // and 50 shows it. Without hideOnEdge the bar is always shown.
        progressBar.progress = progress
        progressBar.visibility = if (hideOnEdge && (progress <= 0 || progress >= 100)) View.GONE else View.VISIBLE
    }

    /** 输入框内容；与当前内容相同则不动（光标保持），否则写入并把光标放到末尾 */
    @JvmStatic
    @BindingAdapter("editTextContent")
    fun setEditTextContent(editText: EditText, content: String?) {
        val text = content ?: ""
        // Skipping text that is already equal keeps the cursor where it is and avoids setText
        // notifying text watchers on every rebind.
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    @JvmStatic
    @BindingAdapter("onKeyListener")
    fun setOnKeyListener(editText: EditText, listener: View.OnKeyListener?) {
        editText.setOnKeyListener(listener)
    }

    /** 书籍封面 */
    @JvmStatic
    @BindingAdapter("bookCoverUrl")
    fun bookCoverUrl(imageView: ImageView, url: String?) {
        // An empty or null url clears the image instead of leaving the earlier picture in place.
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /** 图片地址载入 ImageView（广告素材等） */
    @JvmStatic
    fun coverUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }
}

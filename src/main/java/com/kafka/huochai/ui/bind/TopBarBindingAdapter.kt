/*
 * Data-binding setters that pass the layout's back-button, right-text, title and listener
 * attributes straight to the matching TopBar methods. Nullable text and listener values are
 * forwarded unchanged, so TopBar decides what null means.
 */
package com.kafka.huochai.ui.bind

import androidx.databinding.BindingAdapter
import com.kafka.huochai.ui.views.ITopBarListener
import com.kafka.huochai.ui.views.TopBar

/**
 * 布局里 TopBar 的绑定属性
 */
object TopBarBindingAdapter {

    @JvmStatic
    @BindingAdapter("enableLeftBack")
    fun enableLeftBack(topBar: TopBar, enable: Boolean) {
        topBar.enableLeftBack(enable)
    }

    @JvmStatic
    @BindingAdapter("enableRightText")
    fun enableRightText(topBar: TopBar, enable: Boolean) {
        topBar.enableRightText(enable)
    }

    @JvmStatic
    @BindingAdapter("rightText")
    fun setRightText(topBar: TopBar, text: String?) {
        topBar.setRightText(text)
    }

    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(topBar: TopBar, title: String?) {
        topBar.setTitle(title)
    }

    @JvmStatic
    @BindingAdapter("topBarListener")
    fun setTopBarListener(topBar: TopBar, listener: ITopBarListener?) {
        topBar.setTopBarListener(listener)
    }
}

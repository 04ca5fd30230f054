/*
 * Creates one WebView with the application context on the first init and keeps it referenced.
 * Later init calls do nothing.
 */
package com.kafka.huochai.manager

import android.webkit.WebView
import com.blankj.utilcode.util.Utils

/**
 * 预热 WebView：主页启动时先建一个 WebView，让之后打开的网页页面不必再等内核初始化
 */
object WebPagePreloadManager {
    private var webView: WebView? = null

    fun init() {
        if (webView == null) webView = WebView(Utils.getApp())
    }
}

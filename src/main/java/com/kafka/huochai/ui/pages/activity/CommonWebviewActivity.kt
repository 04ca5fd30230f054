/*
 * Opens one of three server-hosted pages in a WebView, chosen by the type extra, and shows the
 * page title through the bound state. The activity itself is bound as a listener whose onBackClick
 * closes the page.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kafka.huochai.R
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.ui.views.ITopBarListener
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 通用网页：按 type 打开协议、隐私政策、提现规则等页面（页面由服务器提供）
 */
class CommonWebviewActivity : BaseActivity(), ITopBarListener {

    companion object {
        const val PAGE_USER_AGREEMENT = "/openfile/userAgreement.html"
        const val PAGE_PRIVACY_POLICY = "/openfile/privacyPolicy.html"
        const val PAGE_WITHDRAW_RULES = "/openfile/withdrawRules.html"

        /** type → 标题与页面路径（相对 APIs.BASE_URL）：1 用户协议，2 隐私政策，8 提现规则 */
        private val pages = mapOf(
            1 to ("用户协议" to PAGE_USER_AGREEMENT),
            2 to ("隐私政策" to PAGE_PRIVACY_POLICY),
            8 to ("提现规则" to PAGE_WITHDRAW_RULES)
        )

        fun startActivity(act: Activity, type: Int) {
            act.startActivity(Intent(act, CommonWebviewActivity::class.java).putExtra("type", type))
        }
    }

    class CommonWebviewStates : StateHolder() {
        val title = State("")
    }

    private lateinit var mState: CommonWebviewStates
    private val webView: WebView by lazy { findViewById(R.id.webView) }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(CommonWebviewStates::class.java)
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_common_webview, 41, mState).addBindingParam(38, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unknown or missing type (0 by default) finishes the page without loading anything.
        val page = pages[intent.getIntExtra("type", 0)] ?: return finish()
        mState.title.set(page.first)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        // Example: type 8 loads APIs.BASE_URL followed by /openfile/withdrawRules.html.
        webView.loadUrl(APIs.BASE_URL + page.second)
    }

    override fun onBackClick() {
        finish()
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy. If onCreate returned early, the lazy delegate looks
        // the view up here for the first time.
        webView.destroy()
        super.onDestroy()
    }
}

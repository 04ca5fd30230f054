/*
 * A dialog with a configurable title, text and button. The button passes the popup itself to
 * onWechatLogin, and nothing here dismisses it. The class is open so subclasses can preset the
 * texts.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.widget.TextView
import com.kafka.huochai.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 微信登录弹窗：点"微信登录"回调 onWechatLogin（登录成功后由回调方关闭弹窗）
 */
open class LoginPopup(
    context: Context,
    private val title: String = "登录",
    private val content: String = "登录微信后可下载视频、同步追剧进度",
    private val button: String = "微信登录",
    private val onWechatLogin: (LoginPopup) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_wechat_login

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvWechatLogin).apply {
            text = button
            // The popup is passed in so the caller can dismiss it after a login succeeds.
            setOnClickListener { onWechatLogin(this@LoginPopup) }
        }
    }
}

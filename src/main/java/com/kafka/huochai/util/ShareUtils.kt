/*
 * Handles WeChat login and link sharing. wechatLogin stores its callback in a single pendingLogin
 * slot and sends the auth request. onWechatAuth takes and clears that slot, so each authorization
 * is handled once. The code is exchanged on the IO pool and the result is reported on the UI
 * thread. A second login started before the first one returns replaces the earlier callback, which
 * is then never called. shareLink shows a popup with a copy-link action.
 */
package com.kafka.huochai.util

import android.app.Activity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 微信登录与分享。登录：向微信发授权请求，微信经 wxapi.WXEntryActivity 交回授权码，
 * 再用授权码向微信换取账号信息（一个授权码只能换一次）。
 */
object ShareUtils {

    /** 各回调都有默认空实现，实现方只写关心的 */
    interface ActionCallBack {
        fun onDismiss() {}
        fun onWechatLoginFail() {}
        fun onWechatLoginSuccess(openId: String, unionId: String, nickName: String, headImgUrl: String) {}
    }

    /** 用授权码换取微信账号信息的接口 */
    const val WX_USER_INFO = "/sns/oauth2/userinfo"

    /**
     * Callback of the login in progress, or null when no login is waiting.
     */
    private var pendingLogin: ActionCallBack? = null

    fun wechatLogin(callBack: ActionCallBack) {
        pendingLogin = callBack
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "huochai_login" }
        // If the request cannot be sent, the slot is cleared and failure is reported at once, so a
        // later auth result cannot reach this callback.
        if (!HCApplication.getInstance().wechatApi.sendReq(req)) {
            pendingLogin = null
            ToastUtils.showShort("微信登录失败")
            callBack.onWechatLoginFail()
        }
    }

    /** 微信的授权结果；code 为空表示用户取消或授权失败 */
    fun onWechatAuth(code: String?) {
        // With no pending login the result is dropped, e.g. a duplicate delivery after the slot
        // has been cleared.
        val callBack = pendingLogin ?: return
        pendingLogin = null
        if (code.isNullOrEmpty()) {
            callBack.onWechatLoginFail()
            return
        }
        ThreadUtils.getIoPool().execute {
            // Runs on the IO thread: a GET to WX_USER_INFO with the code, with the response parsed
            // as a string map.
            val r = DataRepository.getInstance().get<Map<String, String>>(WX_USER_INFO, mapOf("code" to code),
                object : TypeToken<Map<String, String>>() {}.type)
            ThreadUtils.runOnUiThread {
                val u = r.data
                if (r.isSuccess && u != null) {
                    // Missing fields become empty strings, so the callback never receives null.
                    callBack.onWechatLoginSuccess(u["openId"] ?: "", u["unionId"] ?: "", u["nickName"] ?: "", u["headImgUrl"] ?: "")
                } else {
                    // Shows the server message when there is one, otherwise a generic failure
                    // text.
                    ToastUtils.showShort(r.msg ?: "微信登录失败")
                    callBack.onWechatLoginFail()
                }
            }
        }
    }

    /** 分享面板：显示链接，可复制；面板关闭时回调 onDismiss */
    fun shareLink(act: Activity, title: String, url: String, callBack: ActionCallBack) {
        XPopup.Builder(act)
            .setPopupCallback(object : SimpleCallback() {
                // Called on every dismiss path, whether the user copies, cancels or taps outside.
                override fun onDismiss(popupView: BasePopupView) = callBack.onDismiss()
            })
            .asCustom(HighLightBtnPopup(act, title = title, content = url, firstContent = "复制链接",
                firstAction = { ClipboardUtils.copyText(url); ToastUtils.showShort("链接已复制") }, secondContent = "取消"))
            .show()
    }
}

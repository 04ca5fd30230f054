/*
 * Completes a WeChat login begun from the login popup: success passes the four profile values to
 * bindWeChatData and closes the popup, while failure leaves it open.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.ui.views.LoginPopup
import com.kafka.huochai.util.ShareUtils

class LoginPopupWeChatCallback(
    private val activity: OutsideVideoWebActivity,
    private val popup: LoginPopup,
) : ShareUtils.ActionCallBack {
    override fun onWechatLoginFail() {
    }

    override fun onWechatLoginSuccess(openId: String, unionId: String, nickName: String, headImgUrl: String) {
        activity.requester.bindWeChatData(openId, unionId, nickName, headImgUrl)
        popup.dismiss()
    }
}

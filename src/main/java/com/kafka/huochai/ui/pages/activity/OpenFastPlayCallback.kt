/*
 * Completes a WeChat login begun from the fast-play tip popup: success hands the four profile
 * values to bindWeChatData and closes the popup, while failure leaves it open.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.ui.views.OpenFastPlayTipPopup
import com.kafka.huochai.util.ShareUtils

class OpenFastPlayCallback(
    private val activity: OutsideVideoWebActivity,
    private val popup: OpenFastPlayTipPopup,
) : ShareUtils.ActionCallBack {
    override fun onWechatLoginFail() {
    }

    override fun onWechatLoginSuccess(openId: String, unionId: String, nickName: String, headImgUrl: String) {
        activity.requester.bindWeChatData(openId, unionId, nickName, headImgUrl)
        popup.dismiss()
    }
}

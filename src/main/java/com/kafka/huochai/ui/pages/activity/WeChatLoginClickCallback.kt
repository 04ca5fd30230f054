/*
 * Dismisses the loading popup when a WeChat login ends either way; on success it also passes
 * openId, unionId, nickname and avatar URL to bindWeChatData.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.util.ShareUtils

class WeChatLoginClickCallback(
    private val activity: OutsideVideoWebActivity,
) : ShareUtils.ActionCallBack {
    override fun onWechatLoginFail() {
        activity.dismissLoadingPopup()
    }

    override fun onWechatLoginSuccess(
        openId: String,
        unionId: String,
        nickName: String,
        headImgUrl: String,
    ) {
        activity.dismissLoadingPopup()
        activity.requester.bindWeChatData(openId, unionId, nickName, headImgUrl)
    }
}

package com.kafka.huochai.ui.views

import android.content.Context

/**
 * 开启极速播放的提示：先登录微信，登录成功后由回调方关闭弹窗
 */
class OpenFastPlayTipPopup(context: Context, onWechatLogin: (LoginPopup) -> Unit) : LoginPopup(
    context, "开启极速播放", "极速播放去除网页广告、秒开不卡顿，登录微信即可开启", "微信登录并开启", onWechatLogin)

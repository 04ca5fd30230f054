/*
 * Pauses the outside video page while the bind-WeChat popup is shown and resumes it when the popup
 * is dismissed.
 */
package com.kafka.huochai.ui.pages.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class NeedBindWechatPopupCallback(
    private val activity: OutsideVideoWebActivity,
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        activity.resumeAfterPopup()
    }

    override fun onShow(popupView: BasePopupView) {
        activity.pauseForPopup()
    }
}

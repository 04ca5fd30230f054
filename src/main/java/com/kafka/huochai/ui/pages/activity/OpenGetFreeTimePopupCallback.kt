/*
 * Pauses the outside video page while the free-time popup is visible and resumes it through
 * resumeAfterPopup once dismissed.
 */
package com.kafka.huochai.ui.pages.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 获取免费时长弹窗的SimpleCallback。
 */
class OpenGetFreeTimePopupCallback(
    private val activity: OutsideVideoWebActivity,
) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView) {
        activity.resumeAfterPopup()
    }

    override fun onShow(popupView: BasePopupView) {
        activity.pauseForPopup()
    }
}

package com.kafka.huochai.ui.pages.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlin.jvm.internal.Ref

class FormatTipsPopupCallback(
    private val formatConfirmed: Ref.BooleanRef,
    private val activity: OutsideVideoWebActivity,
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        // Restarts formatting only when the positive button set the flag and formatting is
        // idle.
        if (formatConfirmed.element && activity.isFormatIdle) {
            activity.startFormatTask(1)
        }
    }
}

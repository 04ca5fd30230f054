package com.kafka.huochai.ui.pages.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlin.jvm.internal.Ref

class PayPopupDismissCallback(
    private val ref: Ref.BooleanRef,
    private val keepLandscape: Boolean,
    private val activity: OutsideVideoWebActivity,
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        // Updates landscape state only while ref is still set and landscape is not being kept.
        if (ref.element && !keepLandscape) {
            activity.updateLandscapeState(activity.isBackPressed)
        }
    }
}

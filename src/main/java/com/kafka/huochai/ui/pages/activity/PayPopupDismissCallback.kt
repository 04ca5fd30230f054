package com.kafka.huochai.ui.pages.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlin.jvm.internal.Ref

class PayPopupDismissCallback(
    private val updateLandscape: Ref.BooleanRef,
    private val keepLandscape: Boolean,
    private val activity: OutsideVideoWebActivity,
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        // Updates landscape state only while the flag is still set and landscape is not being kept.
        if (updateLandscape.element && !keepLandscape) {
            activity.updateLandscapeState(activity.isBackPressed)
        }
    }
}

package com.kafka.huochai.ui.pages.activity

import com.blankj.utilcode.util.ScreenUtils
import com.kafka.huochai.util.ShareUtils

class FullScreenRestoreCallback(
    private val activity: OutsideVideoWebActivity,
) : ShareUtils.ActionCallBack {
    override fun onDismiss() {
        // Restores full screen only when a format was pending, then clears the flag so this runs
        // once.
        if (activity.isFormatPending) {
            if (!ScreenUtils.isFullScreen(activity.mAct)) {
                ScreenUtils.setFullScreen(activity.mAct)
            }
            activity.isFormatPending = false
        }
    }
}

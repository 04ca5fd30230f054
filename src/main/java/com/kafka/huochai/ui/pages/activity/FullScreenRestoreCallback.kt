package com.kafka.huochai.ui.pages.activity

import com.blankj.utilcode.util.ScreenUtils
import com.kafka.huochai.util.ShareUtils

class FullScreenRestoreCallback(
    private val activity: OutsideVideoWebActivity,
) : ShareUtils.ActionCallBack {
    override fun onDismiss() {
        // Restores full screen only when the share panel left it, then clears the flag so this runs
        // once.
        if (activity.restoreFullScreen) {
            if (!ScreenUtils.isFullScreen(activity.mAct)) {
                ScreenUtils.setFullScreen(activity.mAct)
            }
            activity.restoreFullScreen = false
        }
    }
}

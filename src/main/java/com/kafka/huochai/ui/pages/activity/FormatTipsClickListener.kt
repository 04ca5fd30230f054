/*
 * Handles the two buttons of the format tip popup. Both save the don't-remind choice to MMKV when
 * the checkbox is ticked, and only the negative button also changes the activity's format state
 * before dismissing.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.databinding.LayoutBookTipBinding
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.tencent.mmkv.MMKV

/**
 * 格式设置提示框的回调
 */
class FormatTipsClickListener(
    private val binding: LayoutBookTipBinding,
    private val activity: OutsideBookWebActivity,
) : HighLightBtnPopup.IOnFastPlayEndClickListener {
    override fun onPositiveClick(popupView: HighLightBtnPopup) {
        if (binding.cbPrivacy.isChecked) {
            //如果勾选不再提醒
            MMKV.defaultMMKV().encode("bookFormatTip", false)
        }
        popupView.dismiss()
    }

    override fun onNegativeClick(popupView: HighLightBtnPopup) {
        if (binding.cbPrivacy.isChecked) {
            //如果勾选不再提醒
            MMKV.defaultMMKV().encode("bookFormatTip", false)
        }
        // Marks opening the format as deferred and shows the open-format button, then leaves
        // format mode before the popup closes.
        activity.openFormatDeferred = true
        activity.mState.isOpenFormatBtnShown.set(true)
        activity.exitFormatStatus()
        popupView.dismiss()
    }
}

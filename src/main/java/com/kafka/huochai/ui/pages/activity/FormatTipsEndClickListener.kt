/*
 * Handles the two buttons of the format-tips popup. If cbPrivacy is checked, either button writes
 * false under theaterTipShown in the default MMKV store. Negative then calls skipFormatTips;
 * positive sets the shared formatConfirmed flag that the popup's dismiss callback reads.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.databinding.LayoutFastplayTipBinding
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

class FormatTipsEndClickListener(
    private val binding: LayoutFastplayTipBinding,
    private val formatConfirmed: Ref.BooleanRef,
    private val activity: OutsideVideoWebActivity,
) : HighLightBtnPopup.IOnFastPlayEndClickListener {
    override fun onNegativeClick(popup: HighLightBtnPopup) {
        if (binding.cbPrivacy.isChecked) {
            MMKV.defaultMMKV().encode("theaterTipShown", false)
        }
        activity.skipFormatTips()
        popup.dismiss()
    }

    override fun onPositiveClick(popup: HighLightBtnPopup) {
        if (binding.cbPrivacy.isChecked) {
            MMKV.defaultMMKV().encode("theaterTipShown", false)
        }
        // Set before popup.dismiss() so the flag is already true when the dismissal is handled.
        formatConfirmed.element = true
        popup.dismiss()
    }
}

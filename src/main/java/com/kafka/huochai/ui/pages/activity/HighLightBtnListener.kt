/*
 * Click handler for a HighLightBtnPopup that is only informational: the positive and the negative
 * button both just dismiss it.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.ui.views.HighLightBtnPopup

/**
 * 只需知晓的提示弹窗：两个按钮都只关闭弹窗
 */
class HighLightBtnListener : HighLightBtnPopup.IOnFastPlayEndClickListener {
    override fun onPositiveClick(popupView: HighLightBtnPopup) = popupView.dismiss()

    override fun onNegativeClick(popupView: HighLightBtnPopup) = popupView.dismiss()
}

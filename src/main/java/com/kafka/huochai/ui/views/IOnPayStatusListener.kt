/*
 * Reports payment outcomes; onNeedBindWechat is optional and does nothing by default.
 */
package com.kafka.huochai.ui.views

/**
 * 支付弹窗的结果回调；需要先绑定微信时回调 onNeedBindWechat（默认不处理）
 */
interface IOnPayStatusListener {
    fun onPaySuccess()
    fun onPayCancel()
    fun onNeedBindWechat() {}
}

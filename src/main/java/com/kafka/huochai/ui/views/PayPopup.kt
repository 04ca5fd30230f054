/*
 * A purchase dialog with two buttons, and both close it first. Cancel reports onPayCancel. Confirm
 * calls Billing.pay for PRODUCT_ID and reports success or cancel from its Boolean result.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.lxj.xpopup.core.CenterPopupView
import paystandin.Billing

/**
 * 会员购买弹窗：付款成功回调 onPaySuccess，未付款回调 onPayCancel
 */
class PayPopup(context: Context, private val listener: IOnPayStatusListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_pay

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvPayCancel).setOnClickListener {
            dismiss()
            listener.onPayCancel()
        }
        findViewById<TextView>(R.id.tvPayConfirm).setOnClickListener {
            dismiss()
            // A false result counts as cancelled, not as an error.
            if (Billing.pay(PRODUCT_ID)) {
                ToastUtils.showShort("支付成功")
                listener.onPaySuccess()
            } else {
                ToastUtils.showShort("支付未完成")
                listener.onPayCancel()
            }
        }
    }

    companion object {
        const val PRODUCT_ID = "cloud_vip_month"
    }
}

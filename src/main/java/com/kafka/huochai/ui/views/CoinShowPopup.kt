/*
 * Shows a reward dialog with a title, a coin amount and one action button. The action button hands
 * the popup to the listener, and the close icon dismisses it.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.widget.TextView
import com.kafka.huochai.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 任务中心的领奖弹窗：标题、金币数和按钮（看视频领取、开卡），按钮交给监听
 */
class CoinShowPopup(
    context: Context,
    private val title: String,
    private val coinNum: Int,
    private val btnText: String,
    private val listener: IOnCoinShowClickListener
) : CenterPopupView(context) {

    interface IOnCoinShowClickListener {
        fun onPositiveBtnClick(popup: CoinShowPopup)
    }

    override fun getImplLayoutId() = R.layout.popup_coin_show

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCoinTitle).text = title
        // A coinNum of 50 shows +50金币.
        findViewById<TextView>(R.id.tvPopupCoin).text = "+${coinNum}金币"
        findViewById<TextView>(R.id.positiveBtn).apply {
            text = btnText
            // This button does not dismiss the popup. The listener receives it and decides.
            setOnClickListener { listener.onPositiveBtnClick(this@CoinShowPopup) }
        }
        findViewById<android.view.View>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}

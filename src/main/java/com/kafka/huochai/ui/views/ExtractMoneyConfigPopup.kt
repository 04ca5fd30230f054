/*
 * Shows a multi-day sign-in progress grid for a cash withdrawal. The grid is filled with a diffing
 * data-binding adapter over extractConfig.dayInfo. The title and column count come from the number
 * of days. The button text depends on whether the last day is signed and whether today is signed.
 * Every press goes to the listener.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.ExtractConfig
import com.kafka.huochai.data.bean.ExtractDayInfo
import com.kafka.huochai.databinding.ItemExtractMoneySignInBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.lxj.xpopup.core.CenterPopupView

/**
 * 多天签到提现弹窗：列出每天的签到状态；按钮在签满时为提现，今天未签时为看广告签到
 */
class ExtractMoneyConfigPopup(
    context: Context,
    private val extractConfig: ExtractConfig,
    private val listener: IOnCoinShowClickListener
) : CenterPopupView(context) {

    interface IOnCoinShowClickListener {
        fun onPositiveBtnClick(popup: ExtractMoneyConfigPopup)
    }

    override fun getImplLayoutId() = R.layout.popup_extract_money_config

    override fun onCreate() {
        super.onCreate()
        val days = extractConfig.dayInfo
        findViewById<TextView>(R.id.tvSignTitle).text = "连续签到${days.size}天即可提现"
        val adapter = object : SimpleDataBindingAdapter<ExtractDayInfo, ItemExtractMoneySignInBinding>(context, R.layout.item_extract_money_sign_in,
            object : DiffUtil.ItemCallback<ExtractDayInfo>() {
                // Days are matched by their day value, and contents are compared with equals.
                override fun areItemsTheSame(oldItem: ExtractDayInfo, newItem: ExtractDayInfo) = oldItem.day == newItem.day
                override fun areContentsTheSame(oldItem: ExtractDayInfo, newItem: ExtractDayInfo) = oldItem == newItem
            }) {
            override fun onBindItem(binding: ItemExtractMoneySignInBinding, item: ExtractDayInfo, holder: RecyclerView.ViewHolder) {
                binding.setInfo(item)
            }
        }
        findViewById<RecyclerView>(R.id.rvSignDays).apply {
            // Two days give 2 columns, seven give 4, and an empty list gives 1, which keeps the
            // span count valid.
            layoutManager = GridLayoutManager(context, days.size.coerceIn(1, 4))
            this.adapter = adapter
        }
        adapter.submitList(days)
        findViewById<TextView>(R.id.positiveBtn).apply {
            // A signed last day wins. For example, with the last day signed the button reads 立即提现
            // even if today is unsigned.
            text = when {
                days.isNotEmpty() && days.last().isSignIn -> "立即提现"
                !extractConfig.isTodaySign -> "看视频签到"
                else -> "今日已签到，明天再来"
            }
            // The same callback fires whatever the button says; the listener decides what to do.
            setOnClickListener { listener.onPositiveBtnClick(this@ExtractMoneyConfigPopup) }
        }
        findViewById<TextView>(R.id.tvClose).setOnClickListener { dismiss() }
    }
}

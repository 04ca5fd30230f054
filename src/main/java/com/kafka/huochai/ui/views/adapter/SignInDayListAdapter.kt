/*
 * Shows sign-in day cells in item_sign_in_day rows, matched by day number so each cell updates in
 * place when its state changes.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.SignInDayInfo
import com.kafka.huochai.databinding.ItemSignInDayBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 签到弹窗的天格子（item_sign_in_day）：第 N 天 / 今天，已签或金币数
 */
class SignInDayListAdapter(context: Context) : SimpleDataBindingAdapter<SignInDayInfo, ItemSignInDayBinding>(
    context, R.layout.item_sign_in_day,
    object : DiffUtil.ItemCallback<SignInDayInfo>() {
        override fun areItemsTheSame(oldItem: SignInDayInfo, newItem: SignInDayInfo) = oldItem.day == newItem.day
        override fun areContentsTheSame(oldItem: SignInDayInfo, newItem: SignInDayInfo) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemSignInDayBinding, item: SignInDayInfo, holder: RecyclerView.ViewHolder) {
        // isToday takes priority over the number, so day 3, when it is today, shows 今天 instead of
        // 第3天.
        binding.tvDay.text = if (item.isToday) "今天" else "第${item.day}天"
        // A signed day shows 已签 instead of its reward; an unsigned day with coinNum 20 shows +20.
        binding.tvDayCoin.text = if (item.isSignIn) "已签" else "+${item.coinNum}"
    }
}

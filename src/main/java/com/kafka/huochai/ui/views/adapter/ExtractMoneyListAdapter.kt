/*
 * Lists withdrawal tiers and redeem options in item_extract_money rows, passing each ExtractMoney
 * to the row binding, which draws the selected state.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.ExtractMoney
import com.kafka.huochai.databinding.ItemExtractMoneyBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 提现档位与兑换会员列表（item_extract_money），选中项高亮
 */
class ExtractMoneyListAdapter(context: Context) : SimpleDataBindingAdapter<ExtractMoney, ItemExtractMoneyBinding>(
    context, R.layout.item_extract_money,
    object : DiffUtil.ItemCallback<ExtractMoney>() {
        /**
         * Identity needs both extractId and isRedeem to match, so a cash tier and a redeem entry
         * that share an id stay two separate rows; e.g. (5, false) and (5, true) are different
         * items.
         */
        override fun areItemsTheSame(oldItem: ExtractMoney, newItem: ExtractMoney) =
            oldItem.extractId == newItem.extractId && oldItem.isRedeem == newItem.isRedeem
        override fun areContentsTheSame(oldItem: ExtractMoney, newItem: ExtractMoney) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemExtractMoneyBinding, item: ExtractMoney, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
    }
}

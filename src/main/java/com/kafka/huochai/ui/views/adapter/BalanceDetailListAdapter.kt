/*
 * Shows money records in a RecyclerView with one item_balance_detail row each, handing the whole
 * bean to the row's data binding so the layout's expressions fill in the fields.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.MoneyRecordBean
import com.kafka.huochai.databinding.ItemBalanceDetailBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 收益记录列表（item_balance_detail）
 */
class BalanceDetailListAdapter(context: Context) : SimpleDataBindingAdapter<MoneyRecordBean, ItemBalanceDetailBinding>(
    context, R.layout.item_balance_detail,
    object : DiffUtil.ItemCallback<MoneyRecordBean>() {
        /**
         * Identity is whole-object equality, so a record with any changed field counts as a
         * removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: MoneyRecordBean, newItem: MoneyRecordBean) = oldItem == newItem
        override fun areContentsTheSame(oldItem: MoneyRecordBean, newItem: MoneyRecordBean) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemBalanceDetailBinding, item: MoneyRecordBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
    }
}

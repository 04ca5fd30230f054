/*
 * Lists past search strings in item_search_history rows and writes each string straight into
 * tvName. Strings are matched by value, so editing an entry's text shows as a removal plus an
 * insertion, and equal strings are treated as the same item.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.databinding.ItemSearchHistoryBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 搜索历史列表（item_search_history）
 */
class SearchHistoryListAdapter(context: Context) : SimpleDataBindingAdapter<String, ItemSearchHistoryBinding>(
    context, R.layout.item_search_history,
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemSearchHistoryBinding, item: String, holder: RecyclerView.ViewHolder) {
        binding.tvName.text = item
    }
}

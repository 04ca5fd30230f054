/*
 * Lists search suggestions in item_search_suggest rows, showing only each bean's name.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.SearchSuggestBean
import com.kafka.huochai.databinding.ItemSearchSuggestBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 搜索联想词列表（item_search_suggest）
 */
class SearchSuggestListAdapter(context: Context) : SimpleDataBindingAdapter<SearchSuggestBean, ItemSearchSuggestBinding>(
    context, R.layout.item_search_suggest,
    object : DiffUtil.ItemCallback<SearchSuggestBean>() {
        /**
         * Whole-object equality is the identity, so a suggestion with any changed field, even a
         * hidden one, is swapped out as a new row rather than updated.
         */
        override fun areItemsTheSame(oldItem: SearchSuggestBean, newItem: SearchSuggestBean) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SearchSuggestBean, newItem: SearchSuggestBean) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemSearchSuggestBinding, item: SearchSuggestBean, holder: RecyclerView.ViewHolder) {
        binding.tvName.text = item.name
    }
}

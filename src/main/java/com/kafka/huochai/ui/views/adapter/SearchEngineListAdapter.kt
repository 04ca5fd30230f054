/*
 * Lists search engines in item_search_engine rows and sets only the name text. Identity is
 * whole-object equality, so changing any field of an engine replaces its row, even when the field
 * is not displayed.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.SearchEngineBean
import com.kafka.huochai.databinding.ItemSearchEngineBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 搜索引擎列表（item_search_engine）
 */
class SearchEngineListAdapter(context: Context) : SimpleDataBindingAdapter<SearchEngineBean, ItemSearchEngineBinding>(
    context, R.layout.item_search_engine,
    object : DiffUtil.ItemCallback<SearchEngineBean>() {
        override fun areItemsTheSame(oldItem: SearchEngineBean, newItem: SearchEngineBean) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SearchEngineBean, newItem: SearchEngineBean) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemSearchEngineBinding, item: SearchEngineBean, holder: RecyclerView.ViewHolder) {
        binding.tvName.text = item.name
    }
}

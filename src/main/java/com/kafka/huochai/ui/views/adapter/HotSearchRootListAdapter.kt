/*
 * Shows the search page's hot ranking in layout_search_ranking rows and builds each row's text by
 * hand instead of through binding variables.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.SearchRankingBean
import com.kafka.huochai.databinding.LayoutSearchRankingBinding
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 搜索页热搜榜列表（layout_search_ranking）
 */
class HotSearchRootListAdapter(context: Context) : SimpleDataBindingAdapter<SearchRankingBean, LayoutSearchRankingBinding>(
    context, R.layout.layout_search_ranking,
    object : DiffUtil.ItemCallback<SearchRankingBean>() {
        override fun areItemsTheSame(oldItem: SearchRankingBean, newItem: SearchRankingBean) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SearchRankingBean, newItem: SearchRankingBean) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: LayoutSearchRankingBinding, item: SearchRankingBean, holder: RecyclerView.ViewHolder) {
        // The rank comes from layoutPosition + 1, so the top row reads "1  name   N热度". Because
        // the number is tied to position, rows bound earlier keep their number until they are
        // rebound.
        binding.tvName.text = "${holder.layoutPosition + 1}  ${item.name}   ${item.hotNum}热度"
    }
}

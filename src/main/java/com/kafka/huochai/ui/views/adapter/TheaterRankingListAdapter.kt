/*
 * Shows a ranking list in item_ranking_list rows matched by dramaId. Each row sets the binding
 * variable and also writes the rank, name, description and cover directly to its views.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.RankingListItemBean
import com.kafka.huochai.databinding.ItemRankingListBinding
import com.kafka.huochai.ui.bind.CommonBindingAdapter

/**
 * 榜单列表（item_ranking_list）：名次、封面、剧名与简介
 */
class TheaterRankingListAdapter(context: Context) : SimpleBindingAdapter<RankingListItemBean, ItemRankingListBinding>(
    context, R.layout.item_ranking_list,
    object : DiffUtil.ItemCallback<RankingListItemBean>() {
        override fun areItemsTheSame(oldItem: RankingListItemBean, newItem: RankingListItemBean) = oldItem.dramaId == newItem.dramaId
        override fun areContentsTheSame(oldItem: RankingListItemBean, newItem: RankingListItemBean) = oldItem == newItem
    }
) {
    override fun onBindItem(binding: ItemRankingListBinding, item: RankingListItemBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        // bindingAdapterPosition + 1 gives 1 for the top row. The number is only written on bind,
        // so a row moved by a diff keeps its old rank until it is rebound.
        binding.tvRank.text = (holder.bindingAdapterPosition + 1).toString()
        binding.dramaName.text = item.dramaName
        binding.dramaDesc.text = item.dramaDescription
        // The cover is loaded through the shared coverUrl binding helper with the row's coverImg.
        CommonBindingAdapter.coverUrl(binding.ivCover, item.coverImg)
    }
}

package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BookHistoryItemBean
import com.kafka.huochai.data.bean.DramaRecordBean
import com.kafka.huochai.databinding.ItemBookCollectBinding
import com.kafka.huochai.databinding.ItemBookViewHistoryBinding
import com.kafka.huochai.databinding.ItemChasingViewHistoryBinding
import com.kafka.huochai.databinding.ItemCollectVideoBinding

/** 按内容比较的条目差异 */
private fun <T : Any> sameContent() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** 收藏的短剧（item_collect_video） */
class CollectVideoListAdapter(context: Context) :
    SimpleBindingAdapter<DramaRecordBean, ItemCollectVideoBinding>(context, R.layout.item_collect_video, sameContent()) {
    override fun onBindItem(binding: ItemCollectVideoBinding, item: DramaRecordBean, holder: RecyclerView.ViewHolder) = binding.setInfo(item)
}

/** 观看历史（item_chasing_view_history） */
class ViewHistoryListAdapter(context: Context) :
    SimpleBindingAdapter<DramaRecordBean, ItemChasingViewHistoryBinding>(context, R.layout.item_chasing_view_history, sameContent()) {
    override fun onBindItem(binding: ItemChasingViewHistoryBinding, item: DramaRecordBean, holder: RecyclerView.ViewHolder) = binding.setInfo(item)
}

/** 书架（item_book_collect） */
class BookCollectListAdapter(context: Context) :
    SimpleBindingAdapter<BookHistoryItemBean, ItemBookCollectBinding>(context, R.layout.item_book_collect, sameContent()) {
    override fun onBindItem(binding: ItemBookCollectBinding, item: BookHistoryItemBean, holder: RecyclerView.ViewHolder) = binding.setInfo(item)
}

/** 阅读历史（item_book_view_history） */
class BookViewHistoryListAdapter(context: Context) :
    SimpleBindingAdapter<BookHistoryItemBean, ItemBookViewHistoryBinding>(context, R.layout.item_book_view_history, sameContent()) {
    override fun onBindItem(binding: ItemBookViewHistoryBinding, item: BookHistoryItemBean, holder: RecyclerView.ViewHolder) = binding.setInfo(item)
}

/*
 * Lists reader-mode text segments in item_novel_encode_text rows by assigning each bean to the
 * binding's info variable.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.NovelTextBean
import com.kafka.huochai.databinding.ItemNovelEncodeTextBinding

/**
 * 阅读模式的正文列表：每条是一章的一段内容
 */
class NovelEncodeListAdapter(context: Context) :
    SimpleBindingAdapter<NovelTextBean, ItemNovelEncodeTextBinding>(context, R.layout.item_novel_encode_text,
        object : DiffUtil.ItemCallback<NovelTextBean>() {
            /**
             * Items match only when they are the same instance, so a newly built list with equal
             * text is treated as all-new rows and rebound in full.
             */
            override fun areItemsTheSame(oldItem: NovelTextBean, newItem: NovelTextBean) = oldItem === newItem
            override fun areContentsTheSame(oldItem: NovelTextBean, newItem: NovelTextBean) = oldItem == newItem
        }) {

    override fun onBindItem(binding: ItemNovelEncodeTextBinding, item: NovelTextBean, holder: RecyclerView.ViewHolder) {
        binding.info = item
    }
}

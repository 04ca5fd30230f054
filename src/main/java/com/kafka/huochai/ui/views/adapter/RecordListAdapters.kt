/*
 * Gives favourite and history lists a shared base plus four concrete adapters. The base keeps the
 * set of rows ticked in delete mode, toggles a row when it is clicked, and turns the selection
 * into ids through idOf for deletion. Subclasses only fill their binding and call showCheck.
 * Outside delete mode a click opens the full-episode page only when comeFrom is given, so the book
 * lists ignore plain clicks.
 */
package com.kafka.huochai.ui.views.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kafka.huochai.data.bean.BookHistoryItemBean
import com.kafka.huochai.data.bean.DramaRecordBean
import com.kafka.huochai.databinding.ItemBookCollectBinding
import com.kafka.huochai.databinding.ItemBookViewHistoryBinding
import com.kafka.huochai.databinding.ItemChasingViewHistoryBinding
import com.kafka.huochai.databinding.ItemCollectVideoBinding

/** 按内容比较的条目差异 */
private fun <T : Any> sameContent() = object : DiffUtil.ItemCallback<T>() {
    // One equality check serves as both identity and content, so any change to a record shows as a
    // removal plus an insertion.
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/**
 * 收藏/历史的列表：删除模式下每行显示勾选框，点一行勾选或取消；idOf 为删除接口认的编号。
 * 短剧列表（comeFrom 不为空）平时点一行打开该剧的全集页
 */
abstract class RecordListAdapter<M : Any, B : ViewDataBinding>(
    context: Context, layoutId: Int, private val idOf: (M) -> Long, private val comeFrom: String? = null
) : SimpleBindingAdapter<M, B>(context, layoutId, sameContent()) {
    /**
     * Insertion order is kept, so checkedIds lists ids in the order the rows were ticked. Equal
     * records count as one tick.
     */
    private val checked = LinkedHashSet<M>()
    var deleteMode = false
        set(value) { field = value; checked.clear(); notifyDataSetChanged() }

    init {
        setOnItemClickListener { _, item, position ->
            if (deleteMode) {
                // remove returns false when the item was not ticked, so this one line toggles: the
                // first click adds the row and the second removes it.
                if (!checked.remove(item)) checked.add(item)
                notifyItemChanged(position)
            } else if (comeFrom != null) {
                // mContext is cast to Activity, so this branch needs the adapter to be built with
                // an Activity. The VideoItem carries only the id that idOf gives.
                FullVideoActivity.startActivity(mContext as Activity, comeFrom, VideoItem().apply { dramaId = idOf(item) })
            }
        }
    }

    /**
     * Returns an empty list when nothing is ticked.
     */
    fun checkedIds() = checked.map(idOf)

    /**
     * box is the view that is hidden or shown. The book shelf passes its wrapper rlIsDelete here,
     * and the other lists pass the check box itself twice.
     */
    protected fun showCheck(box: View, cb: CheckBox, item: M) {
        box.visibility = if (deleteMode) View.VISIBLE else View.GONE
        cb.isChecked = item in checked
    }
}

/** 收藏的短剧（item_collect_video） */
class CollectVideoListAdapter(context: Context) :
    RecordListAdapter<DramaRecordBean, ItemCollectVideoBinding>(context, R.layout.item_collect_video, DramaRecordBean::dramaId,
        FullVideoActivity.COME_FROM_MY_FAVOR) {
    override fun onBindItem(binding: ItemCollectVideoBinding, item: DramaRecordBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        showCheck(binding.cbIsDelete, binding.cbIsDelete, item)
    }
}

/** 观看历史（item_chasing_view_history） */
class ViewHistoryListAdapter(context: Context) :
    RecordListAdapter<DramaRecordBean, ItemChasingViewHistoryBinding>(context, R.layout.item_chasing_view_history, DramaRecordBean::dramaId,
        FullVideoActivity.COME_FROM_HISTORY) {
    override fun onBindItem(binding: ItemChasingViewHistoryBinding, item: DramaRecordBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        showCheck(binding.cbIsDelete, binding.cbIsDelete, item)
    }
}

/** 书架（item_book_collect） */
class BookCollectListAdapter(context: Context) :
    RecordListAdapter<BookHistoryItemBean, ItemBookCollectBinding>(context, R.layout.item_book_collect, BookHistoryItemBean::unikeyId) {
    override fun onBindItem(binding: ItemBookCollectBinding, item: BookHistoryItemBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        showCheck(binding.rlIsDelete, binding.cbIsDelete, item)
    }
}

/** 阅读历史（item_book_view_history） */
class BookViewHistoryListAdapter(context: Context) :
    RecordListAdapter<BookHistoryItemBean, ItemBookViewHistoryBinding>(context, R.layout.item_book_view_history, BookHistoryItemBean::unikeyId) {
    override fun onBindItem(binding: ItemBookViewHistoryBinding, item: BookHistoryItemBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        showCheck(binding.cbIsDelete, binding.cbIsDelete, item)
    }
}

/*
 * Four record list pages share RecordListFragment and differ only in layout, adapter, and the
 * server endpoints that load and delete their records. Drama lists load through the shared
 * requester's getDramaList and book lists through getBookList, each with its own APIs constant.
 * The subclasses keep no state of their own; they only supply these overrides.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import com.kafka.huochai.R
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.ui.views.adapter.BookCollectListAdapter
import com.kafka.huochai.ui.views.adapter.BookViewHistoryListAdapter
import com.kafka.huochai.ui.views.adapter.CollectVideoListAdapter
import com.kafka.huochai.ui.views.adapter.ViewHistoryListAdapter

/**
 * 收藏的短剧；from 为打开它的页面（"activity" 为收藏/历史中心）
 */
class CollectFragment : RecordListFragment() {
    override val layoutId = R.layout.fragment_collect
    override fun createAdapter() = CollectVideoListAdapter(mActivity)
    override fun load() = requester.getDramaList(APIs.GET_VIDEO_COLLECT_LIST)
    /**
     * Deleting collected dramas uses a dedicated requester method, while the other three pages
     * pass a delete endpoint to deleteList.
     */
    override fun delete(ids: List<Long>) = requester.deleteCollects(ids)

    companion object {
        // Only this page takes an argument, a from string stored in its arguments Bundle.
        fun newInstance(from: String) = CollectFragment().apply { arguments = Bundle().apply { putString("from", from) } }
    }
}

/** 观看历史 */
class ViewHistoryFragment : RecordListFragment() {
    override val layoutId = R.layout.fragment_view_history
    override fun createAdapter() = ViewHistoryListAdapter(mActivity)
    override fun load() = requester.getDramaList(APIs.GET_USER_VIEW_HISTORY)
    /**
     * Viewing history is deleted by passing the selected ids to the history delete endpoint.
     */
    override fun delete(ids: List<Long>) = requester.deleteList(APIs.DELETE_VIEW_HISTORY, ids)

    companion object {
        fun newInstance() = ViewHistoryFragment()
    }
}

/** 书架 */
class BookCollectFragment : RecordListFragment() {
    override val layoutId = R.layout.fragment_book_collect
    override fun createAdapter() = BookCollectListAdapter(mActivity)
    override fun load() = requester.getBookList(APIs.GET_BOOK_COLLECT_LIST)
    /**
     * The bookshelf and reading history differ only in the endpoints passed to getBookList and
     * deleteList.
     */
    override fun delete(ids: List<Long>) = requester.deleteList(APIs.DELETE_BOOK_COLLECT_LIST, ids)

    companion object {
        fun newInstance() = BookCollectFragment()
    }
}

/** 阅读历史 */
class BookViewHistoryFragment : RecordListFragment() {
    override val layoutId = R.layout.fragment_book_view_history
    override fun createAdapter() = BookViewHistoryListAdapter(mActivity)
    override fun load() = requester.getBookList(APIs.GET_BOOK_HISTORY_LIST)
    override fun delete(ids: List<Long>) = requester.deleteList(APIs.DELETE_BOOK_HISTORY_LIST, ids)

    companion object {
        fun newInstance() = BookViewHistoryFragment()
    }
}

/*
 * Listens to scrolls and calls onLoadMore once when the last item comes into view. The loading
 * flag blocks further calls until setCanLoadMore reports the page result, and the same call
 * decides whether more pages may be requested.
 */
package com.kafka.huochai.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.listener.IOnLoadMoreListener

/**
 * 列表加载更多：最后一项可见时通知一次，直到下一页的结果回来（setCanLoadMore）再允许下一次
 */
class RecyclerViewLoadMoreHelper(recyclerView: RecyclerView) {
    private var listener: IOnLoadMoreListener? = null
    private var canLoadMore = true
    private var loading = false

    init {
        // A layout manager is installed only when none is set. A non-linear manager makes
        // onScrolled return early, so loading never triggers.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val count = rv.adapter?.itemCount ?: 0
                // With 20 items the check fires once the last visible position reaches 19. An
                // empty list never triggers.
                if (canLoadMore && !loading && count > 0 && lm.findLastVisibleItemPosition() >= count - 1) {
                    loading = true
                    listener?.onLoadMore()
                }
            }
        })
    }

    fun setOnLoadMoreListener(listener: IOnLoadMoreListener) {
        this.listener = listener
    }

    /**
     * Needs to be called after every page result, including failures, or loading stays true and no
     * further loads happen. Passing false stops loading for good.
     */
    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
        loading = false
    }
}

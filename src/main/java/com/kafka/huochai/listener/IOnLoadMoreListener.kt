/*
 * A single-method callback that a list invokes to ask for its next page.
 */
package com.kafka.huochai.listener

/** 列表滑到底部时加载下一页 */
interface IOnLoadMoreListener {
    fun onLoadMore()
}

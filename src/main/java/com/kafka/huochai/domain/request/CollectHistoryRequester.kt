/*
 * The list and delete calls share one shape: the caller passes an API path, success is posted to a
 * typed MutableResult, and failures are dropped. Both delete methods post the ids they were given
 * to the same deleteResult, so an observer cannot tell which one finished.
 */
package com.kafka.huochai.domain.request

import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.BookHistoryItemBean
import com.kafka.huochai.data.bean.DramaRecordBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：收藏与历史：收藏的短剧、观看历史、书架、阅读历史，及其删除
 */
class CollectHistoryRequester : BaseRequester() {

    val dramaListResult = MutableResult<ArrayList<DramaRecordBean>>()
    val bookListResult = MutableResult<ArrayList<BookHistoryItemBean>>()
    /**
     * Carries the requested ids back after a delete succeeds, not ids confirmed by the server.
     */
    val deleteResult = MutableResult<List<Long>>()

    /** path 为 APIs.GET_VIDEO_COLLECT_LIST 或 APIs.GET_USER_VIEW_HISTORY */
    fun getDramaList(path: String, page: Int = 1, pageSize: Int = 50) =
        request({ repository.get<ArrayList<DramaRecordBean>>(path, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<DramaRecordBean>>() {}.type) }) { dramaListResult.postValue(it) }

    /** path 为 APIs.GET_BOOK_COLLECT_LIST 或 APIs.GET_BOOK_HISTORY_LIST */
    fun getBookList(path: String, page: Int = 1, pageSize: Int = 50) =
        request({ repository.get<ArrayList<BookHistoryItemBean>>(path, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<BookHistoryItemBean>>() {}.type) }) { bookListResult.postValue(it) }

    /** path 为 APIs.DELETE_VIEW_HISTORY、DELETE_BOOK_COLLECT_LIST 或 DELETE_BOOK_HISTORY_LIST，一次删除 ids 的各行 */
    fun deleteList(path: String, ids: List<Long>) =
        request({ repository.post<Any>(path, mapOf("ids" to ids), Any::class.java) }) { deleteResult.postValue(ids) }

    /** 收藏的短剧逐部取消追剧 */
    fun deleteCollects(ids: List<Long>) =
        request({ ids.map { repository.post<Any>(APIs.POST_VIDEO_COLLECT, mapOf("dramaId" to it, "isCollect" to false), Any::class.java) }.last() }) {
            // The posts run one after another on the same pool thread. Only the last post's result
            // decides whether all ids are reported as removed.
            deleteResult.postValue(ids)
        }
}

package com.kafka.huochai.domain.request

import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.BookHistoryItemBean
import com.kafka.huochai.data.bean.DramaRecordBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：收藏与历史：收藏的短剧、观看历史、书架、阅读历史
 */
class CollectHistoryRequester : BaseRequester() {

    val dramaListResult = MutableResult<ArrayList<DramaRecordBean>>()
    val bookListResult = MutableResult<ArrayList<BookHistoryItemBean>>()

    /** path 为 APIs.GET_VIDEO_COLLECT_LIST 或 APIs.GET_USER_VIEW_HISTORY */
    fun getDramaList(path: String, page: Int = 1, pageSize: Int = 50) =
        request({ repository.get<ArrayList<DramaRecordBean>>(path, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<DramaRecordBean>>() {}.type) }) { dramaListResult.postValue(it) }

    /** path 为 APIs.GET_BOOK_COLLECT_LIST 或 APIs.GET_BOOK_HISTORY_LIST */
    fun getBookList(path: String, page: Int = 1, pageSize: Int = 50) =
        request({ repository.get<ArrayList<BookHistoryItemBean>>(path, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<BookHistoryItemBean>>() {}.type) }) { bookListResult.postValue(it) }
}

/*
 * One paged GET whose parsed list is posted to dramaListResult; failures post nothing, so
 * observers see no change.
 */
package com.kafka.huochai.domain.request

import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.RankingListItemBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：片库：服务器上的全部短剧，分页
 */
class DramaLibraryRequester : BaseRequester() {

    val dramaListResult = MutableResult<ArrayList<RankingListItemBean>>()

    /**
     * Sends only page and pageSize to GET_SEARCH_DRAMA_DATA.
     */
    fun getDramaList(page: Int, pageSize: Int) =
        request({ repository.get<ArrayList<RankingListItemBean>>(APIs.GET_SEARCH_DRAMA_DATA, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<RankingListItemBean>>() {}.type) }) { dramaListResult.postValue(it) }
}

/*
 * Loads the ranking categories and one page of a category's ranking list, posting each parsed list
 * to its own MutableResult.
 */
package com.kafka.huochai.domain.request

import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.RankingItemBean
import com.kafka.huochai.data.bean.RankingListItemBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：短剧榜单：榜单分类与分页的榜单内容
 */
class RankingListRequester : BaseRequester() {

    val rankingMenuResult = MutableResult<ArrayList<RankingItemBean>>()
    val rankingListResult = MutableResult<ArrayList<RankingListItemBean>>()

    /**
     * The TypeToken keeps the element type of the generic list for parsing, which a plain Class
     * object cannot carry.
     */
    fun getRankingMenu() =
        request({ repository.get<ArrayList<RankingItemBean>>(APIs.GET_RANKING_MENU_LIST, null,
            object : TypeToken<ArrayList<RankingItemBean>>() {}.type) }) { rankingMenuResult.postValue(it) }

    /**
     * pageNum goes out under the key page, together with rankingId and pageSize.
     */
    fun getRankingList(rankingId: String, pageNum: Int, pageSize: Int) =
        request({ repository.get<ArrayList<RankingListItemBean>>(APIs.GET_RANKING_LIST,
            mapOf("rankingId" to rankingId, "page" to pageNum, "pageSize" to pageSize),
            object : TypeToken<ArrayList<RankingListItemBean>>() {}.type) }) { rankingListResult.postValue(it) }
}

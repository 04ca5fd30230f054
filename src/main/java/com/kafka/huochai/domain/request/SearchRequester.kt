/*
 * Runs the search page's server calls. The search, suggestions, engine list, hot ranking and
 * find-drama words each post their parsed result to a MutableResult, while the two click reports
 * post nothing. List responses are parsed through a TypeToken so their element types survive.
 */
package com.kafka.huochai.domain.request

import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.SearchEngineBean
import com.kafka.huochai.data.bean.SearchRankingBean
import com.kafka.huochai.data.bean.SearchResultBean
import com.kafka.huochai.data.bean.SearchSuggestBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：视频搜索：搜索地址、联想词、搜索引擎、热搜榜、找剧词与点击上报
 */
class SearchRequester : BaseRequester() {

    val searchResult = MutableResult<SearchResultBean>()
    val searchSuggestResult = MutableResult<ArrayList<SearchSuggestBean>>()
    val searchEngineResult = MutableResult<ArrayList<SearchEngineBean>>()
    val searchRankingResult = MutableResult<ArrayList<SearchRankingBean>>()
    val findDramaResult = MutableResult<ArrayList<String>>()

    /**
     * The key is sent as a request parameter, not placed in the URL.
     */
    fun search(key: String) =
        request({ repository.get<SearchResultBean>(APIs.GET_SEARCH_ADDRESS, mapOf("key" to key), SearchResultBean::class.java) }) {
            searchResult.postValue(it)
        }

    /**
     * Here the key goes into the URL itself through format, so Uri.encode percent-escapes it
     * first. For example, a space becomes %20 and Chinese characters become UTF-8 escapes.
     */
    fun searchSuggest(key: String) =
        request({ repository.get<ArrayList<SearchSuggestBean>>(APIs.GET_SEARCH_SUGGEST.format(Uri.encode(key)), null,
            object : TypeToken<ArrayList<SearchSuggestBean>>() {}.type) }) { searchSuggestResult.postValue(it) }

    fun getSearchEngineList() =
        request({ repository.get<ArrayList<SearchEngineBean>>(APIs.GET_SEARCH_ENGINE_LIST, null,
            object : TypeToken<ArrayList<SearchEngineBean>>() {}.type) }) { searchEngineResult.postValue(it) }

    fun getSearchRanking() =
        request({ repository.get<ArrayList<SearchRankingBean>>(APIs.GET_SEARCH_PAGE_RANKING, null,
            object : TypeToken<ArrayList<SearchRankingBean>>() {}.type) }) { searchRankingResult.postValue(it) }

    /**
     * page is the only parameter, and the result is a plain list of strings.
     */
    fun getFindDrama(page: Int) =
        request({ repository.get<ArrayList<String>>(APIs.GET_SEARCH_FIND_DRAMA, mapOf("page" to page),
            object : TypeToken<ArrayList<String>>() {}.type) }) { findDramaResult.postValue(it) }

    /**
     * Records which suggestion name was picked for the typed key; nothing is posted back.
     */
    fun reportSuggestClick(key: String, name: String) =
        request({ repository.post<Any>(APIs.POST_SEARCH_SUGGEST_CLICK, mapOf("key" to key, "name" to name), Any::class.java) }) {}

    fun reportResultClick(key: String, url: String) =
        request({ repository.post<Any>(APIs.POST_SEARCH_RESULT_CLICK_REPORT, mapOf("key" to key, "url" to url), Any::class.java) }) {}
}

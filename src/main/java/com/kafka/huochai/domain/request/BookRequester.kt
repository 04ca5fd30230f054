/*
 * Each method issues one repository call through request and posts its success into a
 * MutableResult field that pages observe. The list and collect calls toast failures through
 * showFailure, and the rest drop them silently. The progress and format reports deliver nothing;
 * reportWebPage's answer feeds two separate results.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.BookBlackUrlBean
import com.kafka.huochai.data.bean.BookInfoBean
import com.kafka.huochai.data.bean.BookInfoByUnikeyId
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：书城与阅读：书籍列表、书籍详情、加入书架、阅读进度、排版与网页上报、可排版书站
 */
class BookRequester : BaseRequester() {

    val bookListResult = MutableResult<ArrayList<BookInfoBean>>()
    val bookInfoByUnikeyIdResult = MutableResult<BookInfoByUnikeyId>()
    /** 当前网页所属书籍的编号，0 为不属于任何书籍 */
    val unikeyIdResult = MutableResult<Long>()
    val unikeyIdByPageResult = MutableResult<Long>()
    /** 空字符串为加入成功 */
    val bookCollectResult = MutableResult<String>()
    val bookBlackUrlResult = MutableResult<ArrayList<BookBlackUrlBean>>()

    /**
     * Shared failure handler for getBookNewList and collectBook; it is invoked from the IO pool
     * thread.
     */
    private val showFailure: (String) -> Unit = { ToastUtils.showShort(it) }

    /**
     * A TypeToken keeps the ArrayList element type for parsing. With the defaults it asks for page
     * 1 with 20 books.
     */
    fun getBookNewList(page: Int = 1, pageSize: Int = 20) =
        request({ repository.get<ArrayList<BookInfoBean>>(APIs.GET_BOOK_NEW_LIST, mapOf("page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<BookInfoBean>>() {}.type) }, showFailure) { bookListResult.postValue(it) }

    fun getBookInfoByUnikeyId(unikeyId: Long) =
        request({ repository.get<BookInfoByUnikeyId>(APIs.GET_BOOK_INFO_BY_UNIKEY_ID, mapOf("unikeyId" to unikeyId), BookInfoByUnikeyId::class.java) }) {
            bookInfoByUnikeyIdResult.postValue(it)
        }

    fun collectBook(unikeyId: Long) =
        request({ repository.post<String>(APIs.POST_BOOK_COLLECT, mapOf("unikeyId" to unikeyId), String::class.java) }, showFailure) {
            // A null success body is turned into the empty string, which observers read as a
            // successful add.
            bookCollectResult.postValue(it ?: "")
        }

    fun postBookReadProgress(unikeyId: Long, chapterUrl: String, title: String, chapterNum: Int, chapterName: String, maxChapter: Int) =
        request({ repository.post<Any>(APIs.POST_BOOK_READ_PROGRESS, mapOf("unikeyId" to unikeyId, "chapterUrl" to chapterUrl, "title" to title,
            "chapterNum" to chapterNum, "chapterName" to chapterName, "maxChapter" to maxChapter), Any::class.java) }) {}

    /** 进入阅读模式时上报当前章节和下一章地址 */
    fun viewFormatReport(href: String, nextHref: String, maxChapter: Int, title: String) =
        request({ repository.post<Any>(APIs.POST_FORMAT_REPORT, mapOf("href" to href, "nextHref" to nextHref, "maxChapter" to maxChapter, "title" to title),
            Any::class.java) }) {}

    /** 上报打开的网页，服务器回答它所属书籍的编号 */
    fun reportWebPage(url: String, title: String) =
        request({ repository.post<Map<String, Double>>(APIs.POST_REPORT_BOOK_NOT_FORMAT, mapOf("url" to url, "title" to title),
            object : TypeToken<Map<String, Double>>() {}.type) }) {
            // The map is parsed with Double values, so the id is truncated to Long. For
            // {"unikeyId": 1024.0} this gives 1024, and a missing key gives 0.
            val id = it["unikeyId"]?.toLong() ?: 0L
            unikeyIdResult.postValue(id)
            // The same id goes to both results, so observers of either one receive every report's
            // answer.
            unikeyIdByPageResult.postValue(id)
        }

    /**
     * Sends no query parameters, and a failure leaves bookBlackUrlResult unchanged.
     */
    fun getBookBlackUrl() =
        request({ repository.get<ArrayList<BookBlackUrlBean>>(APIs.GET_BOOK_BLACK_URL, null, object : TypeToken<ArrayList<BookBlackUrlBean>>() {}.type) }) {
            bookBlackUrlResult.postValue(it)
        }
}

/*
 * Shows an external novel site in a WebView and, on sites in the application's list, turns it into
 * a reading mode that lists chapter text. Page scripts report either a flat chapter list
 * (setChapter) or groups whose children arrive one group at a time (setSelectorChapter,
 * setOnlyChapter). Each chapter URL is then loaded in the same WebView, onPageFinished asks the
 * page for its text, and setContent appends that text to mState.contentList. chapterIndex, or
 * groupIndex with childIndex, tracks the current chapter; loadedUrls and requestedChapters track
 * pending loads for the scroll listener, load-more path and chapter popup. Requests that leave the
 * root URL's site are blocked.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.BookChapterBean
import com.kafka.huochai.data.bean.BookInfoByUnikeyId
import com.kafka.huochai.data.bean.ChildBookChapterBean
import com.kafka.huochai.data.bean.MissionBookBean
import com.kafka.huochai.data.bean.NovelTextBean
import com.kafka.huochai.databinding.LayoutBookTipBinding
import com.kafka.huochai.domain.request.BookRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.ui.views.BookChapterPopup
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.net.URL
import java.nio.charset.Charset

class OutsideBookWebActivity : BaseActivity() {
    /**
     * Bound into the layout as BR.click in getDataBindingConfig, so layout clicks reach the
     * ClickProxy methods.
     */
    private val clickProxy = ClickProxy()

    /**
     * The views are looked up lazily, so findViewById runs on first use rather than at
     * construction, when no layout exists yet.
     */
    private val webViewLazy = lazy {
        findViewById<WebView>(R.id.webView)
    }

    private val novelListLazy = lazy {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNovelEncode)
    }

    private val refreshLayoutLazy = lazy {
        findViewById<SmartRefreshLayout>(R.id.refreshView)
    }

    /**
     * One instance, registered with the WebView under the name androidObj in initWebView.
     */
    private val jsInterfaceLazy = lazy {
        JavaScriptInterface()
    }

    /**
     * Changed only for URLs on the root site, by onPageStarted and shouldOverrideUrlLoading;
     * checkBlackListSite, onBackPressed and the HTTP error check read it.
     */
    private var currentUrl = ""  //当前页面地址
    /**
     * Base for every same-site check. It is set from currentUrl in onCreate and replaced by the
     * target of a redirect during the first load.
     */
    private var rootUrl = "" //根地址
    /**
     * Redirect target from the first load. onBackPressed finishes instead of going back when the
     * current page is this URL, since the history entry behind it is the page that redirected.
     */
    private var redirectUrl = "" //重定向的地址
    private var bookInfo = BookInfoByUnikeyId() //书籍信息
    private var jsCode: String = "" //js脚本

    /**
     * Hint for where reading resumes. It is matched against chapter hrefs in startFormatLoading
     * and against child chapter names in onGroupChapterListReady; onOpenFormatClick overwrites it
     * with the page title.
     */
    private var readHistoryChapter = "" //阅读章节
    /**
     * Page URL captured in onOpenFormatClick and matched against child hrefs when the starting
     * chapter of a group is chosen.
     */
    private var urlBeforeFormat = ""

    /**
     * 是否在白名单
     */
    private var inWhiteList = false

    /**
     * Written from the JavaScript bridge thread in setContent and read on the UI thread, hence
     * volatile. While it is true, the next-chapter paths do not start another page load.
     */
    @Volatile
    private var isPageLoading = false //是否正在加载下一页章节

    /**
     * Cleared in the first onPageFinished. Until then, redirects are followed and become the new
     * root.
     */
    private var isFirstLoad = true; //是否为首次加载

    /**
     * 是否在执行排版和预加载章节内容的js
     */
    private var inFormatStatus = false

    /**
     * Mirrors mState.isEncodeMenuShown. A visible menu means the system bars are shown; a hidden
     * menu means full screen.
     */
    private var encodeMenuVisible = false

    /**
     * Set when the user leaves reading mode. While it is true, chapter lists sent by the page are
     * stored but reading mode does not start on its own.
     */
    var openFormatDeferred = false

    /**
     * Lets onBackPressed tell the close button apart from a plain back press.
     */
    private var isCloseRequested = false

    /**
     * Total chapter count sent with reports: the flat list's size, or the maxChapter field of a
     * grouped list.
     */
    private var maxChapter = 0
    /**
     * A key is present once reading mode has loaded that chapter URL. false means its text is
     * still expected; true means the page returned empty content for it. onPageFinished asks for
     * text only when the value is false, and the next-chapter paths skip any URL already present.
     */
    private val loadedUrls = HashMap<String, Boolean>()   //已经请求过章节内容的地址
    /**
     * Maps a group href to the state of its child-list request. false means requested and not yet
     * answered; true means setOnlyChapter delivered a non-empty list.
     */
    private val requestedChapters = HashMap<String, Boolean>() //已经请求过的章节列表

    /**
     * 是否章节分组
     */
    private var isGroupChapter = false

    /**
     * 分组下的childList的index
     */
    private var groupIndex = 0
    /**
     * Position of the current chapter inside groupList[groupIndex].childList.
     */
    private var childIndex = 0
    /**
     * Group that a requireOnlyChapter answer is attached to when setOnlyChapter runs after reading
     * has started.
     */
    private var pendingGroupIndex = 0

    /**
     * Current chapter in flat mode. The scroll listener and onGetMoreContent advance it; popup
     * clicks and startFormatLoading set it.
     */
    private var chapterIndex = 0 //默认第一章
    /**
     * Entry of chapterList currently flagged isSelected, kept so the flag can be cleared before
     * another entry is flagged.
     */
    private var selectedChapterIndex = 0

    /**
     * unikeyId comes from unikeyIdResult and is needed to add the book to the shelf and to report
     * progress in reading mode. pageUnikeyId is used only when the close button leaves a normal
     * web page.
     */
    private var unikeyId:Long = 0
    private var pageUnikeyId:Long = 0
    /**
     * chapterList holds flat-mode chapters. groupList holds groups whose childList is filled per
     * group. Entries are replaced through copy, not edited in place, when isSelected or isLast
     * changes.
     */
    private val chapterList = arrayListOf<BookChapterBean>()
    private val groupList = arrayListOf<BookChapterBean>()  //分组类型列表

    /**
     * Handler message codes. The two delays are milliseconds, as passed to
     * sendEmptyMessageDelayed.
     */
    private val loadMoreMsg = 1000
    private val readTimerMsg = 1001
    private val loadMoreTimeout = 10000L
    private val readTimerDelay = 1000L
    private lateinit var chapterPopup: BookChapterPopup
    /**
     * Assigned only when showFormatTips actually shows the tip.
     */
    private lateinit var formatTipPopup: HighLightBtnPopup

    /**
     * Taken from the RecyclerView in onCreate; the scroll listener returns early until it is set.
     */
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Bound to the main looper, so both messages are handled on the UI thread whatever thread
     * posted them.
     */
    private val loadHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                // loadMoreMsg is posted with loadMoreTimeout after each load-more request. If an
                // empty setContent does not cancel it first, the footer closes as failed.
                loadMoreMsg -> {
                    //超时结束加载更多
                    refreshLayout.finishLoadMore(false)
                }

                // Ticks once per readTimerDelay. With readBookMax 3, progress goes 1, 2, 3; the
                // fourth tick exceeds 3, reports the view for loopCoin and resets to 0, so there
                // is one report per readBookMax + 1 ticks. The chain stops without rescheduling
                // once remainCount is 0, which reportReadBookResult lowers after each report.
                readTimerMsg -> {
                    val readBookMission = mState.readBookMission.get() ?: return
                    if(readBookMission.remainCount<=0){
                        mState.readBookMission.set(readBookMission)
                        return
                    }
                    val readBookMax = mState.readBookMax.get() ?: 0
                    val readBookProgress = mState.readBookProgress.get() ?: 0

                    val nextProgress = readBookProgress + 1
                    if (nextProgress > readBookMax) {
                        missionRequester.reportBookView(readBookMission.loopCoin)
                    }
                    mState.readBookProgress.set(if (nextProgress > readBookMax) 0 else nextProgress)
                    sendEmptyMessageDelayed(readTimerMsg, readTimerDelay)
                }
            }
        }
    }

    /**
     * Drives reading-mode paging. Any scroll state change hides the menu. Stopping with the last
     * item visible loads the next chapter. Settling updates the title and popup selection from the
     * first visible item.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Decides whether the title is refreshed at the end. The group branch clears it while
            // a new chapter load starts and sets it back when there is nothing new to load.
            var isOutSide = true
            if (encodeMenuVisible) {
                encodeMenuVisible = false
                mState.isEncodeMenuShown.set(encodeMenuVisible)
                hideSystemBars()
            }
            if (!::layoutManager.isInitialized) {
                return
            }
            // Reached only when scrolling has stopped with the adapter's last item on screen and
            // no page load is in flight.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                LogUtil.d(TAG, "滑到最后一个item，加载下一章")
                if (!isPageLoading) {
                    if (isGroupChapter) {
                        isOutSide = false
                        var isLoadNext = false
                        // Three cases. The last child of the last group stops. A last child whose
                        // next group has no children yet requests that group's list. Otherwise the
                        // next child, or the first child of the next group, is loaded.
                        val isLastChild = groupList[groupIndex].childList.size - 1 == childIndex
                        LogUtil.d(TAG, "111:$isLastChild")

                        if (isLastChild && groupIndex + 1 >= groupList.size) {
                            // 最后一组的最后一章：没有下一章可加载
                            isOutSide = true
                        } else if (isLastChild) {
                            val isLastGroup =
                                groupList[groupIndex + 1].childList.size == 0
                            LogUtil.d(TAG, "222:$isLastGroup")
                            // The next group's children are not known yet, so the page is asked
                            // for them. setOnlyChapter fills groupList[pendingGroupIndex], and a
                            // later scroll to the end moves into that group through the else
                            // branch below. A request already answered with true is not repeated.
                            if (isLastGroup) {
                                pendingGroupIndex = groupIndex + 1
                                val href = groupList[pendingGroupIndex].href
                                val chapterName = groupList[pendingGroupIndex].text
                                if (!requestedChapters.containsKey(href) || requestedChapters[href] == false) {
                                    requestedChapters[href] = false
                                    val param = HashMap<String, String>()
                                    param["url"] = href
                                    param["chapterName"] = chapterName
                                    // Serializing twice turns the map into JSON text and then into
                                    // a quoted JavaScript string literal, so the page function
                                    // receives the JSON as a single string argument.
                                    evaluateJs("requireOnlyChapter(${GsonUtils.toJson(GsonUtils.toJson(param))})")
                                }
                            } else {
                                isLoadNext = true
                                groupIndex++
                                childIndex = 0
                            }

                        } else {
                            isLoadNext = true
                            childIndex++
                        }

                        if (isLoadNext) {
                            val href = groupList[groupIndex].childList[childIndex].href
                            val chapterName = groupList[groupIndex].childList[childIndex].text
                            LogUtil.d(TAG, "333:$chapterName | $href")
                            // A URL already in loadedUrls is never reloaded; the title is
                            // refreshed instead.
                            if (!loadedUrls.containsKey(href)) {
                                LogUtil.d(TAG, "555:$chapterName | $href")
                                loadedUrls[href] = false
                                webView.loadUrl(href)
                                isPageLoading = true
                            } else {
                                isOutSide = true
                            }
                        }


                    } else {
                        if (!isPageLoading) {
                            // Flat mode steps to the next chapter and steps back when it is
                            // already on the last one, so chapterIndex stays a valid index.
                            chapterIndex++
                            if (chapterIndex >= chapterList.size) {
                                chapterIndex--
                            } else {
                                val href = chapterList[chapterIndex].href
                                LogUtil.d(TAG, "444:${chapterList[chapterIndex].text}")
                                if (!loadedUrls.containsKey(href)) {
                                    loadedUrls[href] = false
                                    webView.loadUrl(href)
                                    isPageLoading = true
                                }
                            }

                        }
                    }

                }
            }
            // Puts the chapter name of the first visible text item in the title bar and selects
            // that chapter in the popup.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isOutSide) {
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                LogUtil.d(TAG, "设置顶部章节标题index:$firstPosition")
                if (firstPosition >= 0) {
                    val chapterName =
                        (mState.contentList.get() ?: arrayListOf())[firstPosition].chapterName
                    mState.encodeTitle.set(chapterName)
                    findChapterAndSelect(chapterName)

                }
            }
        }
    }

    lateinit var mState: NovelWebStates
    private lateinit var requester: BookRequester
    private lateinit var missionRequester: MissionRequester
    private lateinit var novelTextAdapter: NovelEncodeListAdapter
    /**
     * Marks the chapter named chapterName as selected in the popup data. Grouped mode clears every
     * group and child flag, then flags the first matching child and its group and notifies the
     * popup; with no match or an empty name nothing changes. Flat mode unflags only the previously
     * selected entry, and it notifies the popup even when nothing matched, passing position 0.
     */
    private fun findChapterAndSelect(chapterName: String) {
        if (isGroupChapter) {
            if (chapterName.isNotEmpty()) {
                groupList.forEachIndexed { index, bookChapterBean ->
                    val size = bookChapterBean.childList.size
                    for (childPosition in 0 until size) {
                        val item = bookChapterBean.childList[childPosition]
                        if (item.text == chapterName) {
                            for (otherGroup in groupList.indices) {
                                groupList[otherGroup] = groupList[otherGroup].copy(isSelected = false)
                                for (otherChild in groupList[otherGroup].childList.indices) {
                                    groupList[otherGroup].childList[otherChild] =
                                        groupList[otherGroup].childList[otherChild].copy(isSelected = false)
                                }
                            }

                            groupList[index] = groupList[index].copy(isSelected = true)
                            groupList[index].childList[childPosition] =
                                groupList[index].childList[childPosition].copy(isSelected = true)

                            if (::chapterPopup.isInitialized) {
                                chapterPopup.notifyGroupBookChapter(groupList)
                            }

                            return
                        }

                    }
                }
            }

        } else {
            var selectPosition = 0
            if (chapterName.isNotEmpty()) {
                for (index in chapterList.indices) {
                    val bookChapterBean = chapterList[index]
                    if (bookChapterBean.text == chapterName) {
                        chapterList[selectedChapterIndex] =
                            chapterList[selectedChapterIndex].copy(isSelected = false)
                        chapterList[index] = chapterList[index].copy(isSelected = true)
                        selectedChapterIndex = index

                        selectPosition = index
                        break
                    }

                }
            }

            if (::chapterPopup.isInitialized) {
                chapterPopup.notifyBookChapter(chapterList, selectPosition)
            }
        }

    }


    inner class JavaScriptInterface {

        /**
         * Starts flat-mode reading on the UI thread. It enters reading mode, picks the first
         * chapter whose href equals currentUrl or readHistoryChapter (else 0), reports it with a
         * neighbour and loads its page; onPageFinished then asks for its text.
         */
        private fun startFormatLoading() {
            if (chapterList.isEmpty()) {
                return
            }
            showFormatTips()
            intoFormatStatus()
            mState.isLoadingShown.set(true)
            chapterIndex = 0
            // The resume lookup and the selection flag apply only when the popup exists; otherwise
            // reading starts at chapter 0.
            if (::chapterPopup.isInitialized) {
                if (readHistoryChapter.isNotEmpty()) {
                    val size = chapterList.size
                    for (i in 0 until size) {
                        val item = chapterList[i]
                        if (item.href == currentUrl || item.href == readHistoryChapter) {
                            chapterIndex = i
                            break
                        }
                    }
                } else {
                    chapterIndex = 0
                }

                chapterList[chapterIndex] = chapterList[chapterIndex].copy(isSelected = true)
                selectedChapterIndex = chapterIndex
                chapterPopup.notifyBookChapter(chapterList, chapterIndex)
            }

            val href = chapterList[chapterIndex].href
            // Neighbour for the report: the following chapter, or the previous one when the
            // current chapter is last. It stays empty for a one-chapter list, because both lookups
            // throw and are swallowed.
            var nextHref = ""
            try {
                nextHref = chapterList[chapterIndex + 1].href
            } catch (e: Exception) {
                try {
                    nextHref = chapterList[chapterIndex - 1].href

                } catch (e: Exception) {
                }
            }
            requester.viewFormatReport(
                href,
                nextHref,
                maxChapter,
                mState.title.get().toString()
            )
            // false marks the load as waiting for text, which onPageFinished checks before it
            // calls requireContent.
            loadedUrls[href] = false
            webView.loadUrl(href)

            mState.encodeTitle.set(chapterList[chapterIndex].text)

        }

        /**
         * Receives the page's flat chapter list as a JSON array of BookChapterBean, replaces
         * chapterList and maxChapter, and starts reading unless openFormatDeferred is set.
         */
        @JavascriptInterface
        fun setChapter(chapterStr: String) {

            LogUtil.d(TAG, "setChapter:$chapterStr")
            UMCollection.userBookMainAction("进入阅读模式")
            isGroupChapter = false
            val chapters: ArrayList<BookChapterBean> =
                GsonUtils.fromJson(chapterStr, object : TypeToken<ArrayList<BookChapterBean>>() {}.type)

            chapterList.clear()
            chapterList.addAll(chapters)
            maxChapter = chapterList.size
            if (!openFormatDeferred) {
                ThreadUtils.runOnUiThread { startFormatLoading() }
            }

        }

        @JavascriptInterface
        fun setSelectorChapter(chapterStr: String) {
            LogUtil.d(TAG, "setSelectorChapter:$chapterStr")
            UMCollection.userBookMainAction("进入阅读模式")
            isGroupChapter = true
            val groupChapterMap: HashMap<String, Any> =
                GsonUtils.fromJson(
                    chapterStr,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )

            val max = groupChapterMap["maxChapter"]?.toString()?.toDouble()?.toInt() ?: 0
            val initPosition = groupChapterMap["initPosition"]?.toString()?.toDouble()?.toInt() ?: 0

            if (::chapterPopup.isInitialized) {
                chapterPopup.setMaxChapter(max)
            }
            maxChapter = max

            // chapterStr was parsed as a generic map or list, so it is serialized again and parsed
            // as a typed list of groups.
            val chapters: ArrayList<BookChapterBean> =
                GsonUtils.fromJson(
                    GsonUtils.toJson(groupChapterMap["chapterStr"]),
                    object : TypeToken<ArrayList<BookChapterBean>>() {}.type
                )

            groupList.clear()
            groupList.addAll(chapters)

            // Reading starts by requesting the initial group's children; setOnlyChapter does the
            // rest.
            if (!openFormatDeferred) {
                ThreadUtils.runOnUiThread {
                    onGroupSelected(initPosition)
                }
            }
        }

        /**
         * Receives text for the current chapter. Non-empty text is added as one NovelTextBean
         * tagged with the current chapter's name and href. Empty text ends the chapter: the
         * load-more footer closes as successful, its timeout is cancelled, the URL is marked true
         * in loadedUrls and the chapter is flagged isLast. Only the empty call clears
         * isPageLoading.
         */
        @JavascriptInterface
        fun setContent(contentStr: String) {
            LogUtil.d(TAG, "setContent:$contentStr")

            if (isGroupChapter) {
                if (!TextUtils.isEmpty(contentStr)) {
                    // Adds to the list held in state, then publishes a copy on the UI thread, so
                    // the state receives a new list instance.
                    val novelList = mState.contentList.get() ?: arrayListOf()
                    novelList.add(
                        NovelTextBean(
                            contentStr.toByteArray().toString(Charset.forName("utf-8")),
                            groupList[groupIndex].childList[childIndex].text,
                            groupList[groupIndex].childList[childIndex].href
                        )
                    )
                    ThreadUtils.runOnUiThread { appendGroupContent(novelList) }

                } else {
                    refreshLayout.finishLoadMore(true)
                    loadHandler.removeMessages(loadMoreMsg)

                    mState.isLoadingShown.set(false)
                    loadedUrls[groupList[groupIndex].childList[childIndex].href] = true
                    groupList[groupIndex].childList[childIndex] =
                        groupList[groupIndex].childList[childIndex].copy(isLast = true)

                }
            } else {
                if (!TextUtils.isEmpty(contentStr)) {
                    val novelList = mState.contentList.get() ?: arrayListOf()
                    novelList.add(
                        NovelTextBean(
                            contentStr.toByteArray().toString(Charset.forName("utf-8")),
                            chapterList[chapterIndex].text,
                            chapterList[chapterIndex].href
                        )
                    )
                    ThreadUtils.runOnUiThread { appendChapterContent(novelList) }

                } else {
                    refreshLayout.finishLoadMore(true)
                    loadHandler.removeMessages(loadMoreMsg)

                    mState.isLoadingShown.set(false)
                    loadedUrls[chapterList[chapterIndex].href] = true
                    chapterList[chapterIndex] = chapterList[chapterIndex].copy(isLast = true)

                }
            }

            if (contentStr.isEmpty()) {
                isPageLoading = false
            }
        }

        /**
         * 设置分组类型章节信息
         */
        @JavascriptInterface
        fun setOnlyChapter(chapterStr: String) {
            // Receives one group's children as a JSON object with url and chapterStr. An empty
            // list is ignored and leaves requestedChapters unchanged, so the group can be
            // requested again.
            LogUtil.d(TAG, "setOnlyChapter: $chapterStr")
            val param: HashMap<String, Any> =
                GsonUtils.fromJson(
                    chapterStr,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
            val url = (param["url"] ?: "") as String
            val chapterList: ArrayList<ChildBookChapterBean> =
                GsonUtils.fromJson(
                    GsonUtils.toJson(param["chapterStr"]),
                    object : TypeToken<ArrayList<ChildBookChapterBean>>() {}.type
                )
            if (chapterList.isEmpty()) {
                LogUtil.d(TAG, "setOnlyChapter:$url 章节为空")
                return
            }
            requestedChapters[url] = true
            // An empty loadedUrls means no chapter has been loaded in this session, so the list
            // belongs to the group picked in onGroupSelected and reading starts from it. Otherwise
            // the list fills groupList[pendingGroupIndex].
            if (loadedUrls.isEmpty()) {
                ThreadUtils.runOnUiThread {
                    onGroupChapterListReady(chapterList)
                }
            } else {
                // 将请求到的章节信息赋值到对应的分组下
                groupList[pendingGroupIndex].childList.clear()
                groupList[pendingGroupIndex].childList.addAll(chapterList)
            }


            ThreadUtils.runOnUiThread {
                refreshGroupPopup()
            }


        }
    }

    /**
     * Starts grouped reading. It selects the group at initPosition, makes it current, resets
     * pendingGroupIndex and asks the page for that group's children; the answer comes back through
     * setOnlyChapter. Nothing is requested when groupList is empty.
     */
    private fun onGroupSelected(initPosition: Int) {
        if (groupList.isEmpty()) {
            return
        }
        groupIndex = initPosition
        /**
         * 初始赋值
         */
        groupList[groupIndex] = groupList[groupIndex].copy(isSelected = true)
        pendingGroupIndex = 0
        val href = groupList[groupIndex].href
        val chapterName = groupList[groupIndex].text

        // 记录请求过章节信息的url，避免重复请求
        requestedChapters[href] = false

        val param = HashMap<String, String>()
        param["url"] = href
        param["chapterName"] = chapterName

        evaluateJs("requireOnlyChapter(${GsonUtils.toJson(GsonUtils.toJson(param))})")
    }

    /**
     * 成功获取章节列表
     */
    private fun onGroupChapterListReady(chapterList: ArrayList<ChildBookChapterBean>) {
        // Enters reading mode with the first group's children, stores them under groupIndex, flags
        // the starting child, reports it and loads its page.
        mState.isLoadingShown.set(true)
        childIndex = 0
        intoFormatStatus()
        showFormatTips()

        // The starting child is the first whose name equals readHistoryChapter or whose href
        // equals urlBeforeFormat; with no match it stays 0.
        val size = chapterList.size
        for (i in 0 until size) {
            val childBean = chapterList[i]
            //相同名称或者url一致
            if (childBean.text == readHistoryChapter || childBean.href == urlBeforeFormat) {
                childIndex = i
                break
            }
        }
        groupList[groupIndex].childList.clear()
        groupList[groupIndex].childList.addAll(chapterList)
        groupList[groupIndex].childList[childIndex] =
            groupList[groupIndex].childList[childIndex].copy(isSelected = true)

        val href = groupList[groupIndex].childList[childIndex].href
        val chapterName = groupList[groupIndex].childList[childIndex].text
        //第一章的下一章
        var nextHref = ""
        // The report's second URL is the group's second entry whatever childIndex is, and stays
        // empty for a one-chapter group.
        if (groupList[groupIndex].childList.size > 1) {
            nextHref = groupList[groupIndex].childList[1].href
        }
        requester.viewFormatReport(href, nextHref, maxChapter, mState.title.get().toString())
        // 标注地址已开始加载内容
        loadedUrls[href] = false
        webView.loadUrl(href)
        mState.encodeTitle.set(chapterName)

    }

    private fun refreshGroupPopup() {
        if (::chapterPopup.isInitialized) {
            chapterPopup.notifyGroupBookChapter(groupList)
        }

    }

    private fun appendGroupContent(novelList: ArrayList<NovelTextBean>) {
        // Publishes a fresh ArrayList copy so the bound state sees a new list object.
        mState.contentList.set(ArrayList(novelList))
    }

    private fun appendChapterContent(novelList: ArrayList<NovelTextBean>) {
        mState.contentList.set(ArrayList(novelList))
    }

    inner class ClickProxy {
        fun onCloseClick() {
            // The flag makes onBackPressed finish the page even when the WebView could go back.
            isCloseRequested = true
            onBackPressed()
        }

        fun onCloseEncodeClick() {
            onBackPressed()
        }

        fun onEncodeMenuChangeClick() {
            toggleEncodeMenu()
        }

        fun onBackClick() {
            onBackPressed()
        }

        /**
         * Re-enters reading mode from the web page. The maps are cleared before requireChapter is
         * sent, so the page's answer starts a fresh session, and setOnlyChapter sees an empty
         * loadedUrls and starts reading. The page title and current URL are kept as hints for the
         * starting chapter.
         */
        fun onOpenFormatClick() {
            openFormatDeferred = false
            mState.isOpenFormatBtnShown.set(false)
            intoFormatStatus()
            if (::chapterPopup.isInitialized) {
                chapterPopup.clearChapter()
            }
            readHistoryChapter = mState.title.get() ?: ""
            urlBeforeFormat = currentUrl
            loadedUrls.clear()
            requestedChapters.clear()
            evaluateJs("requireChapter(${GsonUtils.toJson(readHistoryChapter)})")
            /**
             * 清除原网页阅读进度的内容
             */
            mState.contentList.set(arrayListOf())
        }

        /**
         * Leaves reading mode and reloads, in the WebView, the chapter URL of the first visible
         * text item.
         */
        fun onBackWebClick() {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstPosition >= 0) {
                // 恢复当前的网址，并重新加载还原之前的状态
                val url =
                    (mState.contentList.get() ?: arrayListOf())[firstPosition].chapterUrl
                LogUtil.d(TAG, "退出阅读模式后加载网页:$url")
                webView.loadUrl(url)
            }

            // Keeps chapter lists sent by the reloaded page from restarting reading mode until the
            // open button is pressed again.
            openFormatDeferred = true
            mState.isOpenFormatBtnShown.set(true)

            exitFormatStatus()

        }

        fun onChapterListClick() {
            if (::chapterPopup.isInitialized) {
                // Shows the chapter popup from the left side, with a shadow and drag support; an
                // outside tap or back dismisses it.
                XPopup.Builder(mAct)
                    .hasShadowBg(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .popupPosition(PopupPosition.Left)//左边
                    .asCustom(chapterPopup)
                    .show()
            } else {
                ToastUtils.showShort("正在加载目录...")
            }

        }

        fun onAddBookClick() {
            // unikeyId stays 0 until unikeyIdResult delivers a non-zero id.
            if (unikeyId != 0L) {
                requester.collectBook(unikeyId)

            } else {
                ToastUtils.showShort("添加书架失败")
            }
        }

        fun onMissionReadBookClick() {
            MissionActivity.startActivity(mAct)
        }
    }

    /**
     * Observable state bound to the layout as BR.vm. contentList feeds the text list, and
     * readBookMission with readBookMax and readBookProgress drives the mission timer.
     */
    class NovelWebStates : StateHolder() {
        val statusBarHeight = State(0)
        val progress = State(0)
        val readBookMax = State(0)
        val readBookProgress = State(0)
        val title = State("")
        val secondTitle = State("")
        val encodeTitle = State("")
        val isOpenFormatBtnShown = State(false)
        val isFormatShown = State(false)
        val isThirdTipsShown = State(false)
        val isCollectShown = State(true)
        val isEncodeMenuShown = State(false)
        val isLoadingShown = State(false)
        val isMissionShown = State(true)
        val contentList = State(arrayListOf<NovelTextBean>())
        val readBookMission = State(MissionBookBean())
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // The text adapter is created here; tapping any text item toggles the reading menu.
        novelTextAdapter = NovelEncodeListAdapter(this)
        novelTextAdapter.setOnItemClickListener { view, position, count ->
            toggleEncodeMenu()
        }
        return DataBindingConfig(R.layout.activity_outside_novel, BR.vm, mState)
            .addBindingParam(BR.click, clickProxy)
            .addBindingParam(BR.novelEncodeAdapter, novelTextAdapter)
    }


    override fun initViewModel() {
        // The state and both requesters are activity-scoped; the requesters also observe the
        // activity lifecycle.
        mState = getActivityScopeViewModel(NovelWebStates::class.java)
        requester = getActivityScopeViewModel(BookRequester::class.java)
        missionRequester = getActivityScopeViewModel(MissionRequester::class.java)
        lifecycle.addObserver(requester)
        lifecycle.addObserver(missionRequester)
    }

    private fun getJsInterface() = jsInterfaceLazy.value


    private val refreshLayout: SmartRefreshLayout get() = refreshLayoutLazy.value

    private fun getNovelList() = novelListLazy.value

    private val webView: WebView get() = webViewLazy.value

    private fun onHttpErrorPage() {

    }

    private fun onFindBookInfoJsResult(value: String?) {
        LogUtil.d(TAG, "webview 注入获取小说js成功:${jsCode.length}")
    }

    /**
     * 上拉加载更多时，加载下一章节的内容
     */
    private fun onGetMoreContent() {
        // Load-more callback from the refresh layout. It picks the next chapter the way the scroll
        // listener does, then posts the loadMoreMsg timeout. In grouped mode, when the next group
        // has no children yet, it requests them unless they already arrived, and waits on the
        // timeout either way.
        if (isGroupChapter) {
            val isLastChild = groupList[groupIndex].childList.size - 1 == childIndex
            LogUtil.d(TAG, "111:$isLastChild")
            if (isLastChild) {
                val isLastGroup = groupList[groupIndex + 1].childList.size == 0
                LogUtil.d(TAG, "222:$isLastGroup")
                if (isLastGroup) {
                    pendingGroupIndex = groupIndex + 1
                    val href = groupList[pendingGroupIndex].href
                    val chapterName = groupList[pendingGroupIndex].text
                    // true means the children already arrived, so only the timeout is posted. An
                    // absent or still-pending entry is requested again.
                    if (requestedChapters.containsKey(href) && requestedChapters[href] != false) {
                        loadHandler.sendEmptyMessageDelayed(loadMoreMsg, loadMoreTimeout)
                        return
                    }
                    requestedChapters[href] = false
                    val param = HashMap<String, String>()
                    param["url"] = href
                    param["chapterName"] = chapterName
                    evaluateJs("requireOnlyChapter(${GsonUtils.toJson(GsonUtils.toJson(param))})")
                    loadHandler.sendEmptyMessageDelayed(loadMoreMsg, loadMoreTimeout)
                    return
                }
                groupIndex++
                childIndex = 0
            } else {
                childIndex++
            }
            // The indexes advance even when a load is already in flight; only the page load itself
            // is skipped then.
            if (!isPageLoading) {
                val href = groupList[groupIndex].childList[childIndex].href
                val chapterName = groupList[groupIndex].childList[childIndex].text
                LogUtil.d(TAG, "333:$chapterName | $href")
                if (!loadedUrls.containsKey(href)) {
                    LogUtil.d(TAG, "555:$chapterName | $href")
                    loadedUrls[href] = false
                    webView.loadUrl(href)
                    isPageLoading = true
                }
            }
        } else {
            // Flat mode stays on the last chapter when there is no next one.
            chapterIndex++
            if (chapterIndex >= chapterList.size) {
                chapterIndex--
            } else {
                val href = chapterList[chapterIndex].href
                LogUtil.d(TAG, "444:${chapterList[chapterIndex].text}")
                if (!loadedUrls.containsKey(href)) {
                    loadedUrls[href] = false
                    webView.loadUrl(href)
                }
            }
        }

        // Posted on every path that reaches here, so the footer closes as failed after
        // loadMoreTimeout unless an empty setContent cancels it.
        loadHandler.sendEmptyMessageDelayed(loadMoreMsg, loadMoreTimeout)
    }

    /**
     * In reading mode this reports progress and closes. Otherwise the close flag, the WebView
     * history and the first-load redirect decide between going back and finishing.
     */
    override fun onBackPressed() {
        if (inFormatStatus) {
            // Chapter number from the title. 第12章 yields 12 and parses directly; 第一百二十三章 fails
            // toInt and goes through chineseToNumber to 123. A title without the pattern yields
            // "0".
            var chapterName = mState.encodeTitle.get() ?: ""
            val chapterNum = extractChapterNumber(chapterName) ?: "0"
            var chapterNumber = 0
            try {
                chapterNumber = chapterNum.toInt()
            } catch (e: Exception) {
                chapterNumber = chineseToNumber(chapterNum)
            }
            // Uses the last visible item when more than one is on screen, else the first. An empty
            // list gives -1, which keeps currentUrl as the reported URL.
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            val pos = if (first != last) {
                last
            } else {
                first
            }

            var chapterUrl = currentUrl
            if (pos >= 0) {
                chapterUrl = (mState.contentList.get() ?: arrayListOf())[pos].chapterUrl
                LogUtil.d(TAG, "退出页面时上报网页:$chapterUrl")

            }

            requester.postBookReadProgress(
                unikeyId,
                chapterUrl,
                mState.title.get() ?: "",
                chapterNumber,
                chapterName,
                maxChapter
            )

            // finish runs 300 ms after the report call is issued.
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 300)

        } else {
            if (isCloseRequested) {
                // A normal web page reports only with a non-zero pageUnikeyId, sending chapter
                // number, name and count as 0 or empty.
                if (pageUnikeyId != 0L) {
                    requester.postBookReadProgress(
                        pageUnikeyId, currentUrl, mState.title.get() ?: "", 0, "", 0
                    )
                }
                ThreadUtils.runOnUiThreadDelayed({
                    finish()
                }, 300)
            } else {
                if (webView.canGoBack()) {
                    // Going back from the redirect target would reach the page that redirected, so
                    // the activity closes instead.
                    if (redirectUrl == currentUrl) {
                        finish()
                    } else {
                        webView.goBack()
                        LogUtil.d(TAG, "返回时当前地址：" + webView.url)
                    }
                } else {
                    finish()
                }
            }
        }

    }

    /**
     * Runs the script on the UI thread, which evaluateJavascript requires, so it can be called
     * from the bridge thread; the result is only logged.
     */
    private fun evaluateJs(js: String) {
        ThreadUtils.runOnUiThread {
            webView.evaluateJavascript(js) { value ->
                LogUtil.d(TAG, "调用$js 成功：" + value)
            }
        }

    }

    /**
     * 退出书籍格式化阅读状态
     */
    fun exitFormatStatus() {
        // Acts only when reading mode is shown: it restores the system bars and stops the reading
        // timer.
        if (mState.isFormatShown.get() == true) {
            mState.isFormatShown.set(false)
            inFormatStatus = false
            showSystemBars()

            stopReadTimer()
        }
    }


    /**
     * 进入书籍格式化阅读状态
     */
    fun intoFormatStatus() {
        // Does nothing when already in reading mode, so repeated calls never restart the timer.
        // Otherwise it sets isFormatShown and inFormatStatus to true, goes full screen and starts
        // the timer.
        if (mState.isFormatShown.get() != true) {
            mState.isFormatShown.set(mState.isFormatShown.get() != true)
            inFormatStatus = mState.isFormatShown.get() == true
            hideSystemBars()
            startReadTimer()
        }
    }


    /**
     * Turns on JavaScript and turns off caching, then installs the clients that keep navigation
     * and subresource requests on the root site. It registers the JavaScript interface as
     * androidObj, the object page scripts call.
     */
    private fun initWebView() {
        val webSettings = webView.settings
        webSettings.defaultTextEncodingName = "utf8"
        webSettings.javaScriptEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true//自动开窗
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.loadWithOverviewMode = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.textZoom = 100 // 设置文字大小缩放百分比
        webSettings.loadsImagesAutomatically = true // 自动加载图片
        webSettings.domStorageEnabled = true // 开启本地存储
        webSettings.useWideViewPort = true // 开启 viewport 缩放
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.setSupportZoom(true) //是否可以缩放
        webSettings.builtInZoomControls = true //是否显示内置缩放按钮
        webSettings.displayZoomControls = false //是否显示原生放大缩小
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //取消缓存
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mState.progress.set(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                var pageTitle = title ?: ""
                LogUtil.d(TAG, "webview onReceivedTitle:$pageTitle")

                if (!TextUtils.isEmpty(pageTitle)) {
                    if (!pageTitle.contains("about:blank")) {
                        mState.title.set(pageTitle)
                        val chapterTitle = webView.url ?: ""
                        if (chapterTitle.contains("about:blank")) {
                            mState.secondTitle.get() ?: ""
                        }
                    }

                }

                // The script read from jsFindBookInfoCode in onCreate is injected again each time
                // a page title arrives.
                webView.evaluateJavascript(jsCode) { value ->
                    onFindBookInfoJsResult(value)
                }

            }
        }
        webView.webViewClient = object : WebViewClient() {

            // Returning true cancels the navigation. During the first load, a redirect is followed
            // and becomes both rootUrl and redirectUrl. Afterwards only http and https URLs on the
            // root site are allowed, and every other scheme is swallowed.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: ""
                LogUtil.d(TAG, "shouldOverrideUrlLoading -> isRedirect:${request?.isRedirect} | isGesture:${request?.hasGesture()} | isForMainFrame:${request?.isForMainFrame} | url:${request?.url}")
                if ((request?.isRedirect == true) && isFirstLoad) {
                    redirectUrl = url
                    rootUrl = url
                    return super.shouldOverrideUrlLoading(view, request)

                }

                // 放行
                if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                    val parsedRootUrl = URL(rootUrl)
                    val curUrl = URL(url)

                    // The site comparison keeps the last two host labels. A host with labels m,
                    // site and com becomes site.com, a two-label host stays whole, and a one-label
                    // host is used as is. Two hosts count as the same site when either reduced
                    // form contains the other, ignoring case; onPageStarted and
                    // shouldInterceptRequest repeat this rule.
                    val rootUrlArray = parsedRootUrl.host.split(".")
                    val curUrlArray = curUrl.host.split(".")

                    var rootHostNew = parsedRootUrl.host
                    var curUrlHostNew = curUrl.host
                    if (rootUrlArray.size >= 3) {
                        rootHostNew =
                            rootUrlArray[rootUrlArray.size - 2] + "." + rootUrlArray[rootUrlArray.size - 1]
                    } else if (rootUrlArray.size == 2) {
                        rootHostNew = rootUrlArray[0] + "." + rootUrlArray[1]
                    }

                    if (curUrlArray.size >= 3) {
                        curUrlHostNew =
                            curUrlArray[curUrlArray.size - 2] + "." + curUrlArray[curUrlArray.size - 1]
                    } else if (curUrlArray.size == 2) {
                        curUrlHostNew = curUrlArray[0] + "." + curUrlArray[1]
                    }
                    LogUtil.d(TAG, "rootHost:$rootHostNew")
                    LogUtil.d(TAG, "curUrlHost:$curUrlHostNew")
                    LogUtil.d(TAG, "rootUrlArray:${GsonUtils.toJson(rootUrlArray)}")
                    LogUtil.d(TAG, "curUrlArray:${GsonUtils.toJson(curUrlArray)}")
                    if (!rootHostNew.contains(curUrlHostNew, true) &&
                        !curUrlHostNew.contains(rootHostNew, true)
                    ) {
                        return true
                    }
                    currentUrl = url
                    return super.shouldOverrideUrlLoading(view, request)
                }

                return true
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                LogUtil.d(TAG, "webview onPageStarted:$url")

                // Runs before currentUrl is updated, so this check sees the previous page's URL;
                // onPageFinished checks again afterwards.
                checkBlackListSite()
                if (!TextUtils.isEmpty(url)) {
                    if (url!!.startsWith("http://") || url.startsWith("https://")) {
                        val parsedRootUrl = URL(rootUrl)
                        val curUrl = URL(url)

                        val rootUrlArray = parsedRootUrl.host.split(".")
                        val curUrlArray = curUrl.host.split(".")

                        var rootHostNew = parsedRootUrl.host
                        var curUrlHostNew = curUrl.host
                        if (rootUrlArray.size >= 3) {
                            rootHostNew =
                                rootUrlArray[rootUrlArray.size - 2] + "." + rootUrlArray[rootUrlArray.size - 1]
                        } else if (rootUrlArray.size == 2) {
                            rootHostNew = rootUrlArray[0] + "." + rootUrlArray[1]
                        }

                        if (curUrlArray.size >= 3) {
                            curUrlHostNew =
                                curUrlArray[curUrlArray.size - 2] + "." + curUrlArray[curUrlArray.size - 1]
                        } else if (curUrlArray.size == 2) {
                            curUrlHostNew = curUrlArray[0] + "." + curUrlArray[1]
                        }
                        if (!rootHostNew.contains(curUrlHostNew, true) &&
                            !curUrlHostNew.contains(rootHostNew, true)
                        ) {
                            // A page that starts off the root site is abandoned with goBack, and
                            // currentUrl stays unchanged.
                            webView.goBack()
                            return
                        }
                        currentUrl = url
                        LogUtil.d(TAG, "webView onPageStarted:$currentUrl")
                        mState.secondTitle.set(currentUrl)
                    }
                }

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.d(TAG, "webview onPageFinished:$url isInFormatStatus:$inFormatStatus isGroupChapter:$isGroupChapter")
                // Ends the first-load window, so later redirects go through the same-site check
                // like any other navigation.
                isFirstLoad = false
                checkBlackListSite()
                if (!url.isNullOrEmpty() &&
                    url.startsWith("http")
                ) {
                    requester.reportWebPage(
                        url, mState.title.get() ?: ""
                    )
                }
                LogUtil.d(TAG, "onPageFinished ：是否在白名单：${inWhiteList}")
                if (inWhiteList) {
                    // requireContent is sent only when the current chapter's value is false. A URL
                    // not started by reading mode reads as null and is skipped, and a chapter that
                    // has already ended reads true.
                    if (inFormatStatus) {
                        if (isGroupChapter) {
                            /**
                             * 加载数据页面的内容
                             */
                            val href = groupList[groupIndex].childList[childIndex].href
                            LogUtil.d(TAG, "分页类型时，加载章节内容:$href")
                            if (loadedUrls[href] == false) {
                                evaluateJs("requireContent()")
                                LogUtil.d(TAG, "开始请求章节内容：${isGroupChapter}")
                            }
                        } else {
                            val href = chapterList[chapterIndex].href
                            if (loadedUrls[href] == false) {
                                evaluateJs("requireContent()")
                                LogUtil.d(TAG, "开始请求章节内容：${isGroupChapter}")
                            }
                        }

                    } else {
                        // Outside reading mode, each finished page of a listed site is asked for
                        // its chapter list, with readHistoryChapter passed as a JSON string.
                        evaluateJs("requireChapter(${GsonUtils.toJson(readHistoryChapter)})")
                    }
                }
                mState.progress.set(0)
            }

            // Called for every subresource, on a WebView worker thread. Stylesheets always pass.
            // Other http and https requests to a different site get an empty text/plain response
            // with no body instead of reaching the network.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val url = request?.url?.toString() ?: ""
                LogUtil.d(TAG, "shouldInterceptRequest:$url")
                if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                    val parsedRootUrl = URL(rootUrl)
                    val curUrl = URL(url)

                    val rootUrlArray = parsedRootUrl.host.split(".")
                    val curUrlArray = curUrl.host.split(".")

                    var rootHostNew = parsedRootUrl.host
                    var curUrlHostNew = curUrl.host
                    if (rootUrlArray.size >= 3) {
                        rootHostNew =
                            rootUrlArray[rootUrlArray.size - 2] + "." + rootUrlArray[rootUrlArray.size - 1]
                    } else if (rootUrlArray.size == 2) {
                        rootHostNew = rootUrlArray[0] + "." + rootUrlArray[1]
                    }

                    if (curUrlArray.size >= 3) {
                        curUrlHostNew =
                            curUrlArray[curUrlArray.size - 2] + "." + curUrlArray[curUrlArray.size - 1]
                    } else if (curUrlArray.size == 2) {
                        curUrlHostNew = curUrlArray[0] + "." + curUrlArray[1]
                    }

                    val path = curUrl.path
                    if (path.endsWith(".css") || url.contains(".css")
                    ) {
                        return super.shouldInterceptRequest(view, request)
                    }

                    if (!rootHostNew.contains(curUrlHostNew, true) &&
                        !curUrlHostNew.contains(rootHostNew, true)
                    ) {
                        return WebResourceResponse("text/plain", "utf-8", null)
                    }

                }

                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val url = request?.url.toString()
                // Only errors for the main page URL reach onHttpErrorPage; subresource errors
                // return here.
                if (currentUrl != url) {
                    return
                }
                onHttpErrorPage()
            }
        }
        webView.addJavascriptInterface(getJsInterface(), "androidObj")


    }

    /**
     * Sets inWhiteList to whether currentUrl contains any domainName from the application's list,
     * stopping at the first match. An empty list leaves inWhiteList as it was.
     */
    private fun checkBlackListSite() {
        val list = HCApplication.getBookBlackList()
        if (list.isNotEmpty()) {
            list.forEach { item ->
                inWhiteList = currentUrl.contains(item.domainName)
                if (inWhiteList) {
                    return
                }

            }
        }

    }


    /**
     * Builds the chapter popup with handlers for flat chapters, groups and group children. A
     * chapter click clears the loaded text and loadedUrls and loads that chapter as a fresh start.
     */
    private fun initChapterPopup() {
        chapterPopup = BookChapterPopup(mAct, bookInfo, object : BookChapterPopup.IOnItemClickListener {
            override fun onItemClick(position: Int) {
                if (chapterList.isEmpty()) {
                    return
                }

                chapterIndex = position
                mState.contentList.set(arrayListOf())
                mState.isLoadingShown.set(true)
                val chapterBean = chapterList[position]

                // Clearing loadedUrls on a jump lets paging load chapters after the new position
                // again, even ones read earlier.
                loadedUrls.clear()
                loadedUrls[chapterBean.href] = false
                webView.loadUrl(chapterBean.href)

                mState.encodeTitle.set(chapterBean.text)

                //自己置0
                chapterList[selectedChapterIndex] = chapterList[selectedChapterIndex].copy(isSelected = false)
                selectedChapterIndex = position
                chapterList[position] = chapterBean.copy(isSelected = true)


                toggleEncodeMenu()
                if (::chapterPopup.isInitialized) {
                    chapterPopup.notifyBookChapter(chapterList, position)
                    chapterPopup.dismiss()
                }

            }

            override fun onGroupClick(position: Int) {
                // Expanding a group requests its children once. Once reading has started,
                // setOnlyChapter attaches the answer to pendingGroupIndex.
                pendingGroupIndex = position
                val href = groupList[position].href
                val chapterName = groupList[position].text
                if (!requestedChapters.containsKey(href) || requestedChapters[href] == false) {
                    requestedChapters[href] = false
                    val param = HashMap<String, String>()
                    param["url"] = href
                    param["chapterName"] = chapterName

                    evaluateJs("requireOnlyChapter(${GsonUtils.toJson(GsonUtils.toJson(param))})")
                }
            }

            override fun onChildClick(groupPosition: Int, childPosition: Int) {
                mState.contentList.set(arrayListOf())
                mState.isLoadingShown.set(true)
                val chapterBean = groupList[groupPosition].childList[childPosition]

                loadedUrls.clear()
                loadedUrls[chapterBean.href] = false
                webView.loadUrl(chapterBean.href)

                mState.encodeTitle.set(chapterBean.text)

                //自己置0
                groupList[groupIndex] = groupList[groupIndex].copy(isSelected = false)
                groupList[groupIndex].childList[childIndex] =
                    groupList[groupIndex].childList[childIndex].copy(isSelected = false)

                groupIndex = groupPosition
                childIndex = childPosition

                groupList[groupPosition] = groupList[groupPosition].copy(isSelected = true)
                groupList[groupPosition].childList[childPosition] =
                    groupList[groupPosition].childList[childPosition].copy(isSelected = true)



                if (::chapterPopup.isInitialized) {
                    chapterPopup.notifyGroupBookChapter(groupList)
                    chapterPopup.dismiss()
                }

            }
        })
    }


    /**
     * Adds digit times unit for each unit character; a unit with no digit before it counts as one,
     * and a trailing digit is added at the end. 一百零五: 一 sets 1, 百 adds 100, 零 sets 0, 五 sets 5,
     * giving 105. 十五 gives 10, then 15. Characters in neither map are skipped.
     */
    fun chineseToNumber(chinese: String): Int {
        val chineseDigits = mapOf(
            '零' to 0,
            '一' to 1,
            '二' to 2,
            '三' to 3,
            '四' to 4,
            '五' to 5,
            '六' to 6,
            '七' to 7,
            '八' to 8,
            '九' to 9
        )

        val chineseUnits = mapOf(
            '十' to 10,
            '百' to 100,
            '千' to 1000,
            '万' to 10000
        )

        var result = 0
        var currentNumber = 0

        for (char in chinese) {
            when {
                char in chineseDigits -> {
                    currentNumber = chineseDigits[char] ?: 0
                }

                char in chineseUnits -> {
                    val unitValue = chineseUnits[char]
                    if (unitValue != null) {
                        if (currentNumber == 0) {
                            currentNumber = 1
                        }
                        result += currentNumber * unitValue
                    }
                    currentNumber = 0
                }
            }
        }
        result += currentNumber

        return result
    }

    /**
     * Returns the text between the first 第 and the next 章, trimmed and with spaces removed: "第 12
     * 章" gives "12". Returns null when there is no match.
     */
    private fun extractChapterNumber(input: String): String? {
        val regex = "第(.*?)章".toRegex()
        val matchResult = regex.find(input)

        return matchResult?.groups?.get(1)?.value?.trim()?.replace(" ", "")
    }

    private fun toggleEncodeMenu() {
        // A shown menu brings back the status and navigation bars; a hidden one returns to full
        // screen.
        encodeMenuVisible = !encodeMenuVisible
        mState.isEncodeMenuShown.set(encodeMenuVisible)
        if (encodeMenuVisible) {
            showSystemBars()
        } else {
            hideSystemBars()
        }
    }


    private fun showSystemBars() {
        ThreadUtils.runOnUiThread {
            ScreenUtils.setNonFullScreen(mAct)

            // On Android P and later, visible bars use the default cutout mode. hideSystemBars
            // switches to short edges so full-screen text can extend into a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.let {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                    window.attributes = it
                }
            }
            BarUtils.setStatusBarVisibility(mAct, true)
            BarUtils.setNavBarVisibility(mAct, true)
        }

    }

    private fun hideSystemBars() {
        ThreadUtils.runOnUiThread {
            ScreenUtils.setFullScreen(mAct)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.let {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = it
                }
            }
            BarUtils.setStatusBarVisibility(mAct, false)
            BarUtils.setNavBarVisibility(mAct, false)
        }

    }

    private fun showFormatTips() {
        // Shows the reading-mode tip unless the MMKV flag bookFormatTip is false; it defaults to
        // true. The popup is destroyed on dismiss and ignores back presses, and
        // FormatTipsClickListener handles its buttons.
        val isTipEnabled = MMKV.defaultMMKV().decodeBool("bookFormatTip", true)
        LogUtil.d(TAG, "showFormatTips：$isTipEnabled | ")
        if (isTipEnabled) {
            val contentBinding =
                LayoutBookTipBinding.inflate(mAct.layoutInflater, null, false)
            formatTipPopup = XPopup.Builder(
                mAct
            ).isDestroyOnDismiss(true).dismissOnBackPressed(false).asCustom(
                HighLightBtnPopup(
                    mAct,
                    "已开启阅读模式",
                    contentView = contentBinding.root,
                    firstContent = "继续阅读",
                    secondContent = "访问原网页",
                    listener = FormatTipsClickListener(contentBinding, this)
                )
            ) as HighLightBtnPopup
            formatTipPopup.show()
        }
    }

    private fun startReadTimer() {
        // Starts the tick chain only if loopCoin is non-zero, showSwitch is on, remainCount is
        // positive and no tick is already queued, so repeated calls never run two chains.
        val bean = mState.readBookMission.get() ?: return
        if (bean.loopCoin == 0) {
            return
        }
        if (bean.showSwitch && bean.remainCount > 0 && !loadHandler.hasMessages(readTimerMsg)) {
            loadHandler.sendEmptyMessage(readTimerMsg)
        }

    }

    private fun stopReadTimer() {
        if (loadHandler.hasMessages(readTimerMsg)) {
            loadHandler.removeMessages(readTimerMsg)
        }
    }

    /**
     * Order matters here. The popup is built before the WebView clients, and rootUrl is set from
     * currentUrl before the first loadUrl, because every URL check parses rootUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            currentUrl = it.getStringExtra("url") ?: ""
            readHistoryChapter = it.getStringExtra("readHistoryChapter") ?: ""
        }
        // Pull-to-refresh and load-more start switched off; the load-more listener still routes to
        // onGetMoreContent.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnLoadMoreListener {
            onGetMoreContent()
        }

        requester.bookInfoByUnikeyIdResult.observe(this) {
            bookInfo = it
            mState.isCollectShown.set(!bookInfo.isCollect)
            if (::chapterPopup.isInitialized) {
                chapterPopup.notifyBookInfo(bookInfo)
            }
        }
        requester.unikeyIdResult.observe(this) {
            // A null or 0 id is ignored; a real id triggers the book info lookup.
            if (it != null && it != 0L) {
                unikeyId = it
                requester.getBookInfoByUnikeyId(unikeyId)

            }
        }
        requester.bookCollectResult.observe(this) {
            // An empty result string counts as success.
            if (it.isEmpty()) {
                ToastUtils.showShort("添加成功")
                bookInfo = bookInfo.copy(isCollect = true)
                mState.isCollectShown.set(!bookInfo.isCollect)
            }
        }
        requester.bookBlackUrlResult.observe(this) {
            // Replaces the application-wide site list only when the server returns entries.
            if (it.isNotEmpty()) {
                HCApplication.getBookBlackList().clear()
                HCApplication.getBookBlackList().addAll(it)
            }
        }

        requester.unikeyIdByPageResult.observe(this) {
            pageUnikeyId = it
        }
        missionRequester.readBookResult.observe(this) {
            mState.readBookMission.set(it)
            mState.readBookMax.set(it.loopTime)

            // The mission config can arrive after reading mode has started, so the timer is also
            // started here.
            if (inFormatStatus) {
                startReadTimer()
            }
        }

        // Each successful report lowers remainCount by one; the tick handler stops once it reaches
        // 0.
        missionRequester.reportReadBookResult.observe(this) {
            val bean = mState.readBookMission.get()
            if (bean!= null){
                mState.readBookMission.set(bean.copy(remainCount = bean.remainCount-1))
                ToastUtils.showShort("已获取${bean.loopCoin}金币")

            }

        }

        missionRequester.getReadBookConfig()
        requester.getBookBlackUrl()

        val isMissionShown = HCApplication.isMissionShown()
        mState.isMissionShown.set(isMissionShown)
        getNovelList().addOnScrollListener(scrollListener)
        // The list's layout manager must be a LinearLayoutManager, or this cast throws.
        layoutManager = getNovelList().layoutManager as LinearLayoutManager

        mState.statusBarHeight.set(BarUtils.getStatusBarHeight())
        jsCode = MMKV.defaultMMKV().decodeString("jsFindBookInfoCode") ?: ""
        initChapterPopup()
        initWebView()
        rootUrl = currentUrl
        webView.loadUrl(currentUrl)
        checkBlackListSite()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The handler messages are removed so no tick or timeout runs after destruction; the
        // WebView is then blanked, cleared and destroyed.
        loadHandler.removeMessages(loadMoreMsg)
        loadHandler.removeMessages(readTimerMsg)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.webChromeClient = null
        webView.clearHistory()
        webView.clearCache(true)
        webView.clearFormData()
        webView.removeAllViews()
        webView.destroy()
        getNovelList().removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // The timer runs only while the page is visible in reading mode; onStop stops it again.
        if (inFormatStatus) {
            startReadTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        stopReadTimer()
    }

    companion object {
        /**
         * onCreate reads both extras back. readHistoryChapter defaults to empty, meaning there is
         * no resume hint.
         */
        fun startActivity(mAct: Activity, url: String, readHistoryChapter: String = "") {
            val intent = Intent(mAct, OutsideBookWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("readHistoryChapter", readHistoryChapter)
            mAct.startActivity(intent)
        }


    }
}

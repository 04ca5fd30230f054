package com.kafka.huochai.ui.pages.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.data.bean.AdConfigBean
import com.kafka.huochai.data.bean.OutsideVideoInfoBean
import com.kafka.huochai.data.bean.SearchEngineBean
import com.kafka.huochai.data.bean.SearchRankingBean
import com.kafka.huochai.data.bean.SearchSuggestBean
import com.kafka.huochai.databinding.ItemSearchHistoryBinding
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.SearchRequester
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.NativeAdManager
import com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter
import com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter
import com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter
import com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter
import com.kafka.huochai.util.SelfRenderViewUtil
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.nex3z.flowlayout.FlowLayout
import com.tencent.mmkv.MMKV
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer
import java.net.URL

/**
 * 搜索页：输入时显示联想词，搜索后在结果网页里显示所选搜索引擎的结果（点结果进入播放页），
 * 保存搜索历史，显示找剧词、热搜榜和搜索引擎，底部 10 号原生广告。
 */
class SearchActivity : BaseActivity() {

    companion object {
        private const val HISTORY_KEY = "searchHistory"
        private const val MAX_HISTORY = 10
        private const val SUGGEST_DELAY_MS = 300L

        /** isSearch：立即搜索 searchKey；fromSplash：开屏搜索词，结果在后层网页加载 */
        fun startActivity(mAct: Activity, searchKey: String = "", isSearch: Boolean = false, fromSplash: Boolean = false) {
            mAct.startActivity(Intent(mAct, SearchActivity::class.java).putExtra("searchKey", searchKey)
                .putExtra("isSearch", isSearch).putExtra("fromSplash", fromSplash))
        }
    }

    class SearchStates : StateHolder() {
        val searchHint = State("")
        val isSuggestShown = State(false)
        val searchEngineListData = State(ArrayList<SearchEngineBean>())
        val isFullAdClick = State(false)
        val isWebViewShown = State(false)
        val isSearchHistoryLayoutShown = State(false)
        val statusBarHeight = State(0)
        val searchSuggest = ObservableField(ArrayList<SearchSuggestBean>())
        val searchKey = State("")
        val onKeyListener = State<View.OnKeyListener>(View.OnKeyListener { _, _, _ -> false })
        val isHistoryLayoutShown = State(true)
        val isEngineSecondMenuShown = State(false)
        val isSearchRefreshLayoutShown = State(false)
        val isSearchFindLayoutShown = State(false)
        val searchRankingListData = State(ArrayList<SearchRankingBean>())
        val isSearchClearShown = State(false)
    }

    inner class ClickProxy {
        fun onBackClick() {
            if (mStates.isWebViewShown.get() == true) setSearchState(PAGE_SEARCH) else finish()
        }

        fun onSearchClearClick() {
            searchKey = ""
            mStates.searchKey.set("")
            setSearchState(PAGE_SEARCH)
        }

        fun onSearchClick() = search(etSearch.text.toString())

        fun onHistoryDelClick() {
            MMKV.defaultMMKV().removeValueForKey(HISTORY_KEY)
            showHistory()
        }

        fun onSearchFindChange() = requester.getFindDrama(++findPage)
    }

    // Handler message codes; MSG_CLEAR and PAGE_SEARCH are also page states of setSearchState.
    val MSG_SEARCH = 1
    val MSG_SPLASH = 2
    val MSG_RESUME = 3
    val MSG_CLEAR = 4
    val PAGE_SEARCH = 5
    private val PAGE_RESULT = 6

    lateinit var mStates: SearchStates
    lateinit var requester: SearchRequester
    lateinit var adConfigRequester: AdConfigRequester
    val nativeAdManager = NativeAdManager(AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10, AdCodes.SEARCH_VIDEO_NATIVE_CSJ_ID_10)
    lateinit var handler: SearchHandler
    lateinit var etSearch: EditText
    var adConfig = AdConfigBean()
    /** 由点击发起的搜索，此时输入框的变化不再查联想词 */
    var fromSearchClick = false
    var searchKey = ""

    private lateinit var webView: WebView
    private lateinit var webViewBack: WebView
    private var fromSplash = false
    private var findPage = 1
    private var engine = SearchEngineBean()

    override fun initViewModel() {
        mStates = getActivityScopeViewModel(SearchStates::class.java)
        requester = getActivityScopeViewModel(SearchRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)
        lifecycle.addObserver(requester)
        lifecycle.addObserver(adConfigRequester)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val engineAdapter = SearchEngineListAdapter(this).apply {
            setOnItemClickListener { _, item, _ -> engine = item; if (searchKey.isNotEmpty()) loadResults() }
        }
        val suggestAdapter = SearchSuggestListAdapter(this).apply {
            setOnItemClickListener { _, item, _ -> requester.reportSuggestClick(searchKey, item.name); search(item.name) }
        }
        val rankingAdapter = HotSearchRootListAdapter(this).apply { setOnItemClickListener { _, item, _ -> search(item.name) } }
        return DataBindingConfig(R.layout.activity_search, 41, mStates).addBindingParam(9, ClickProxy())
            .addBindingParam(32, engineAdapter).addBindingParam(34, suggestAdapter)
            .addBindingParam(21, rankingAdapter).addBindingParam(33, SearchHistoryListAdapter(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = SearchHandler(this, Looper.getMainLooper())
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        mStates.statusBarHeight.set(BarUtils.getStatusBarHeight())
        mStates.searchHint.set("搜索剧名")
        mStates.onKeyListener.set(View.OnKeyListener { _, keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP).also { if (it) search(etSearch.text.toString()) }
        })
        etSearch = findViewById(R.id.etSearch)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text == searchKey) return
                fromSearchClick = false
                searchKey = text
                handler.removeMessages(MSG_SEARCH)
                handler.sendEmptyMessageDelayed(MSG_SEARCH, SUGGEST_DELAY_MS)
            }
        })
        findViewById<RecyclerView>(R.id.rvSearchEngine).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        webViewBack = findViewById(R.id.webViewBack)
        webView = findViewById(R.id.webView)
        for (web in listOf(webView, webViewBack)) {
            web.settings.javaScriptEnabled = true
            web.webViewClient = resultClient
        }

        requester.searchSuggestResult.observe(this) {
            if (fromSearchClick) return@observe
            mStates.searchSuggest.set(it)
            mStates.isSuggestShown.set(it.isNotEmpty())
        }
        requester.searchResult.observe(this) {
            if (it.shareAddress.isNotEmpty()) openPlayPage(it.shareAddress, it.dramaName)
        }
        requester.searchEngineResult.observe(this) {
            mStates.searchEngineListData.set(it)
            if (engine.searchUrl.isEmpty() && it.isNotEmpty()) engine = it[0]
            if (searchKey.isNotEmpty() && mStates.isWebViewShown.get() == true) loadResults()
        }
        requester.searchRankingResult.observe(this) {
            mStates.searchRankingListData.set(it)
            if (it.isNotEmpty()) mStates.searchHint.set("大家都在搜：${it[0].name}")
        }
        requester.findDramaResult.observe(this) { names ->
            val flow = findViewById<FlowLayout>(R.id.flowFindLayout)
            fillFlow(flow, names)
            mStates.isSearchFindLayoutShown.set(names.isNotEmpty())
        }
        adConfigRequester.adConfigResult.observe(this) {
            if (it.adId != AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10.second) return@observe
            adConfig = it
            GMAdPriceManager.saveGMSwitch(AdCodes.SEARCH_VIDEO_NATIVE_CSJ_ID_10, it.groMoreSwitch)
            GMAdPriceManager.savePLSwitch(AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10, it.pyroLinkSwitch)
            nativeAdManager.loadNativeAd(mAct, nativeListener)
        }

        showHistory()
        requester.getSearchEngineList()
        requester.getSearchRanking()
        requester.getFindDrama(findPage)
        adConfigRequester.getAdConfig(AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10.second)
        val key = intent.getStringExtra("searchKey") ?: ""
        if (key.isNotEmpty() && intent.getBooleanExtra("isSearch", false)) search(key)
    }

    /** 搜索一个词：记入历史，查它是否直接命中某部剧，并显示搜索引擎的结果 */
    fun search(key: String) {
        val k = key.trim()
        if (k.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        fromSearchClick = true
        searchKey = k
        mStates.searchKey.set(k)
        handler.removeMessages(MSG_SEARCH)
        KeyboardUtils.hideSoftInput(etSearch)
        addHistory(k)
        requester.search(k)
        loadResults()
    }

    private fun loadResults() {
        setSearchState(PAGE_RESULT)
        if (engine.searchUrl.isEmpty()) return
        val url = engine.searchUrl + Uri.encode(searchKey)
        if (fromSplash) {
            webViewBack.loadUrl(url)
            handler.sendEmptyMessage(MSG_SPLASH)
        } else {
            mStates.isSearchRefreshLayoutShown.set(true)
            webView.loadUrl(url)
        }
    }

    fun setSearchState(state: Int) {
        mStates.isSuggestShown.set(state == MSG_CLEAR && !mStates.searchSuggest.get().isNullOrEmpty())
        mStates.isWebViewShown.set(state == PAGE_RESULT)
        mStates.isHistoryLayoutShown.set(state != PAGE_RESULT)
    }

    /** 结果页里点一部剧：上报并进入播放页 */
    private val resultClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            requester.reportResultClick(searchKey, url)
            openPlayPage(url, "")
            return true
        }
    }

    private fun openPlayPage(url: String, name: String) {
        OutsideVideoWebActivity.startActivity(mAct, OutsideVideoInfoBean(dramaName = name, playUrl = url, ruleUrl = mutableListOf(URL(url).host)))
    }

    private fun history(): ArrayList<String> = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString(HISTORY_KEY) ?: "[]",
        object : TypeToken<ArrayList<String>>() {}.type)

    private fun addHistory(key: String) {
        val list = history().apply { remove(key); add(0, key) }
        MMKV.defaultMMKV().encode(HISTORY_KEY, GsonUtils.toJson(list.take(MAX_HISTORY)))
        showHistory()
    }

    private fun showHistory() {
        val list = history()
        fillFlow(findViewById(R.id.flowHistoryLayout), list)
        mStates.isSearchHistoryLayoutShown.set(list.isNotEmpty())
    }

    private fun fillFlow(flow: FlowLayout, words: List<String>) {
        flow.removeAllViews()
        for (w in words) {
            ItemSearchHistoryBinding.inflate(layoutInflater, flow, true).tvName.apply {
                text = w
                setOnClickListener { search(w) }
            }
        }
    }

    private val nativeListener = object : NativeAdManager.IOnNativeOperaListener {
        override fun onAdClick() {
            adConfigRequester.reportSelfRenderAdInfo(nativeAdManager.getPLSelfRenderReportInfo(true))
            handler.sendEmptyMessage(MSG_RESUME)
        }

        override fun onAdCloseClick(view: View?) {
            findViewById<View>(R.id.adParentView).visibility = View.GONE
        }

        override fun onPLSelfRenderExposed() =
            adConfigRequester.reportSelfRenderAdInfo(nativeAdManager.getPLSelfRenderReportInfo())

        override fun onExpressAdShow(adView: View) {
            findViewById<FrameLayout>(R.id.flAdContainer).apply { removeAllViews(); addView(adView) }
        }

        override fun onSelfRenderShow(ampsItem: AMPSUnifiedNativeItem?, csjAd: TTFeedAd?) {
            val root = findViewById<AMPSUnifiedRootContainer>(R.id.mSelfRenderView)
            root.visibility = View.VISIBLE
            if (csjAd != null) {
                SelfRenderViewUtil.bindCSJSelfRenderView(mAct, csjAd, R.layout.item_self_render_mine, root,
                    SearchSelfRenderAdListener(this@SearchActivity, csjAd))
            } else if (ampsItem != null) {
                SelfRenderViewUtil.bindPLSelfRenderView(mAct, ampsItem, root)
            }
            root.findViewById<View>(R.id.ivClose).setOnClickListener { onAdCloseClick(it) }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        nativeAdManager.destroy()
        webView.destroy()
        webViewBack.destroy()
        super.onDestroy()
    }
}

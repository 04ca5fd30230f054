/*
 * Hosts the theater's second-level pages under one row of text tabs. The three fixed tabs come
 * first, followed by one tab per ranking category returned by RankingListRequester. intoPageById
 * creates each page fragment once, caches it by page id and adds it to the container. Later
 * switches only hide and show the cached pages. A requested starting page that depends on the
 * categories is opened when the menu result arrives. Activity results go only to the recommend
 * page, and hidden changes go to the visible page.
 */
package com.kafka.huochai.ui.pages.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.RankingItemBean
import com.kafka.huochai.domain.request.RankingListRequester
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 影院（首页 tab）：顶部一排二级页，“推荐”是短视频信息流（页面 id "0"），“片库”“全部榜单”，其余是服务器给的各个榜单（页面 id 为榜单 id）
 */
class TheaterFragment : BaseFragment() {

    companion object {
        const val PAGE_RECOMMEND = "0"
        const val PAGE_LIBRARY = "library"
        const val PAGE_ALL_RANKING = "allRanking"

        /**
         * The id stored here is read back as the pending page in onViewCreated.
         */
        fun newInstance(secondPageIndex: String) = TheaterFragment().apply {
            arguments = Bundle().apply { putString("secondPageIndex", secondPageIndex) }
        }
    }

    class TheaterStates : StateHolder()

    private lateinit var states: TheaterStates
    private lateinit var requester: RankingListRequester
    private lateinit var llTabs: LinearLayout
    /**
     * Ranking categories from the server. Each becomes a tab whose page id is its id as a string.
     */
    private val menus = ArrayList<RankingItemBean>()
    /**
     * Page fragments by page id. Each is added to the container once and afterwards only hidden or
     * shown.
     */
    private val pages = HashMap<String, Fragment>()
    /**
     * Empty until the first page opens. It decides which tab is red and which page receives
     * onHiddenChanged.
     */
    private var currentPageId = ""

    override fun initViewModel() {
        states = getFragmentScopeViewModel(TheaterStates::class.java)
        requester = getFragmentScopeViewModel(RankingListRequester::class.java)
        // The requester is registered as an observer of this fragment's lifecycle.
        lifecycle.addObserver(requester)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_theater, 41, states)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llTabs = view.findViewById(R.id.llTabs)
        // For example, newInstance("12") makes pending "12". Ranking 12 opens when the menu
        // arrives, if it is among the categories.
        val pending = arguments?.getString("secondPageIndex").orEmpty()
        requester.rankingMenuResult.observe(viewLifecycleOwner) {
            menus.clear()
            menus.addAll(it)
            buildTabs()
            // 榜单页要等到榜单分类回来才能打开
            if (pending.isNotEmpty() && currentPageId != pending) intoPageById(pending)
        }
        // The fixed tabs are drawn and the recommend page opens at once; the menu request comes
        // last.
        buildTabs()
        intoPageById(PAGE_RECOMMEND)
        requester.getRankingMenu()
    }

    private fun buildTabs() {
        llTabs.removeAllViews()
        val tabs = listOf(PAGE_RECOMMEND to "推荐", PAGE_LIBRARY to "片库", PAGE_ALL_RANKING to "全部榜单") + menus.map { it.id.toString() to it.menuName }
        tabs.forEach { (id, name) ->
            llTabs.addView(TextView(mActivity).apply {
                text = name
                setPadding(24, 16, 24, 16)
                setTextColor(if (id == currentPageId) Color.RED else Color.DKGRAY)
                setOnClickListener { intoPageById(id) }
            })
        }
    }

    /** 打开二级页：空 id 为推荐页；未知的榜单 id 不切换 */
    fun intoPageById(id: String) {
        // Before the view exists, the id is only recorded in arguments, where onViewCreated picks
        // it up as the pending page.
        if (!::llTabs.isInitialized) {
            arguments = Bundle().apply { putString("secondPageIndex", id) }
            return
        }
        // An empty id maps to "0", the recommend page.
        val pageId = id.ifEmpty { PAGE_RECOMMEND }
        // A cached page is reused. For a new id, an id matching no fixed page or category yields
        // null, and the return leaves the current page unchanged.
        val page = pages[pageId] ?: (if (pageId == PAGE_RECOMMEND) HomeRecommendFragment.newInstance().apply { curIndex = 0 }
        else if (pageId == PAGE_LIBRARY) DramaLibraryFragment.newInstance()
        else if (pageId == PAGE_ALL_RANKING) DramaAllRankingFragment.newInstance()
        else menus.firstOrNull { it.id.toString() == pageId }?.let { RankingListFragment.newInstance(it) })?.also {
            pages[pageId] = it
            // Committing now completes the add before the hide and show transaction below runs.
            childFragmentManager.beginTransaction().add(R.id.flPageContainer, it).commitNowAllowingStateLoss()
        } ?: return
        val transaction = childFragmentManager.beginTransaction()
        // Every other cached page is hidden. The identity comparison keeps the target page itself
        // visible.
        pages.values.forEach { if (it !== page) transaction.hide(it) }
        transaction.show(page).commitNowAllowingStateLoss()
        currentPageId = pageId
        // The tabs are rebuilt so the red highlight moves to the new page.
        buildTabs()
    }

    /** 全集页的结果（追剧、点赞、进度）交给推荐页 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pages[PAGE_RECOMMEND]?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding this fragment does not call onHiddenChanged on its children, so the change is
        // passed to the visible page.
        pages[currentPageId]?.onHiddenChanged(hidden)
    }
}

package com.kafka.huochai.ui.pages.activity

import android.view.View
import androidx.databinding.ObservableField
import com.kafka.huochai.data.bean.SearchEngineBean
import com.kafka.huochai.data.bean.SearchRankingBean
import com.kafka.huochai.data.bean.SearchSuggestBean
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 搜索页。这里只有布局绑定读取的状态与点击代理，页面本身在它的 issue 中完成。
 */
class SearchActivity {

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
        fun onBackClick() {}
        fun onSearchClearClick() {}
        fun onSearchClick() {}
        fun onHistoryDelClick() {}
        fun onSearchFindChange() {}
    }
}

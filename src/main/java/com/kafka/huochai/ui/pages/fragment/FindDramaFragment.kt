/*
 * Entry page with two actions, search and a full-screen short video feed, both handled by a
 * ClickProxy that the layout receives as a binding parameter. Nothing is loaded; the state holder
 * only fills the binding config.
 */
package com.kafka.huochai.ui.pages.fragment

import android.content.Intent
import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.activity.SearchActivity
import com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 找剧：搜索短剧，或进入全屏短视频信息流刷剧
 */
class FindDramaFragment : BaseFragment() {

    companion object {
        fun newInstance() = FindDramaFragment()
    }

    class FindDramaStates : StateHolder()

    private lateinit var states: FindDramaStates

    override fun initViewModel() {
        states = getFragmentScopeViewModel(FindDramaStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_find_drama, 41, states).addBindingParam(9, ClickProxy())

    /**
     * Inner, so its methods can reach mActivity and the fragment's startActivity. The feed is
     * opened with a plain Intent because it takes no extras.
     */
    inner class ClickProxy {
        fun onSearchClick() = SearchActivity.startActivity(mActivity)

        fun onShortFeedClick() = startActivity(Intent(mActivity, ShortFeedVideoActivity::class.java))
    }
}

/*
 * Builds one tab per ranking menu from the server and shows the selected menu's
 * RankingListFragment beneath the tabs. onViewCreated observes the menu result, rebuilds the row
 * of TextView tabs from scratch each time, and clicks the first tab automatically. Each tab click
 * recolors every tab and swaps the child fragment in the container.
 */
package com.kafka.huochai.ui.pages.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kafka.huochai.R
import com.kafka.huochai.domain.request.RankingListRequester
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 全部榜单：服务器给的每个榜单一个标签，下面是所选榜单的 RankingListFragment
 */
class DramaAllRankingFragment : BaseFragment() {

    companion object {
        fun newInstance() = DramaAllRankingFragment()
    }

    class DramaAllRankingStates : StateHolder()

    private lateinit var states: DramaAllRankingStates
    private lateinit var requester: RankingListRequester

    override fun initViewModel() {
        states = getFragmentScopeViewModel(DramaAllRankingStates::class.java)
        requester = getFragmentScopeViewModel(RankingListRequester::class.java)
        lifecycle.addObserver(requester)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_drama_all_ranking, 41, states)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<LinearLayout>(R.id.llRankingTabs)
        requester.rankingMenuResult.observe(viewLifecycleOwner) { menus ->
            tabs.removeAllViews()
            menus.forEach { menu ->
                tabs.addView(TextView(mActivity).apply {
                    text = menu.menuName
                    setPadding(24, 16, 24, 16)
                    setOnClickListener {
                        // Every tab is reset to dark gray before the clicked one turns red, so
                        // exactly one tab is highlighted. The cast holds because this code adds
                        // only TextViews to the row.
                        for (i in 0 until tabs.childCount) (tabs.getChildAt(i) as TextView).setTextColor(Color.DKGRAY)
                        setTextColor(Color.RED)
                        // The child fragment manager ties the ranking list to this fragment.
                        // replace drops the previous list, and the immediate commit that allows
                        // state loss applies the swap at once, even after state has been saved.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.flRankingContainer, RankingListFragment.newInstance(menu)).commitNowAllowingStateLoss()
                    }
                })
            }
            // With an empty menu list getChildAt(0) is null, so nothing is selected and the
            // container stays empty.
            tabs.getChildAt(0)?.performClick()
        }
        requester.getRankingMenu()
    }
}

/*
 * Shows one ranking's dramas as a paged list and opens a drama when an item is tapped. newInstance
 * puts the RankingItemBean into the argument bundle. onViewCreated reads it, sets up load more,
 * observes the requester's results and calls onRefresh for page 1. Each result either replaces or
 * extends the bound list in TheaterRankingState, depending on the refreshing flag set just before
 * the request. Taps log a click event, then open either the full video player or the intro video
 * player.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.RankingItemBean
import com.kafka.huochai.data.bean.RankingListItemBean
import com.kafka.huochai.domain.request.RankingListRequester
import com.kafka.huochai.listener.IOnLoadMoreListener
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity
import com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter
import com.kafka.huochai.util.RecyclerViewLoadMoreHelper
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

class RankingListFragment : BaseFragment() {

    /**
     * Holds the list the layout binds to; it starts empty, so appending the first load-more result
     * copies from an empty list.
     */
    class TheaterRankingState : StateHolder() {
        val rankingList = State(ArrayList<RankingListItemBean>())
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = TheaterRankingListAdapter(mActivity)
        adapter.setOnItemClickListener { _, _, position ->
            mState.rankingList.get()?.let {
                val bean = it[position]
                // One shared map is reused for every tap, so each tap overwrites the same keys;
                // the same map goes to HomeBigVideoActivity as well.
                requestParams["pos"] = "item"
                requestParams["rank_name"] = rankingItem.menuName
                requestParams["drama_id"] = bean.dramaId
                requestParams["drama_name"] = bean.dramaName
                // A dramaType of 0 is reported as "self", and any other value as "csj".
                requestParams["source_type"] = if(bean.dramaType==0)"self"else"csj"
                // Ranks are one-based: a tap at position 0 reports rank_num 1.
                requestParams["rank_num"] = position + 1
                UMCollection.clickEvent("rank_list", bean.dramaName, "", null,requestParams)

                // TextUtils.isEmpty treats null and "" alike, so a drama with no intro URL opens
                // the full player with only its dramaId set.
                if (TextUtils.isEmpty(bean.introduceVideoUrl)) {
                    FullVideoActivity.startActivity(
                        mActivity,
                        "other",
                        VideoItem().apply { dramaId = bean.dramaId })
                } else {
                    VideoItem.createUrlItem(bean.introduceVideoUrl, bean.coverImg).let {
                        it.dramaId = bean.dramaId
                        it.dramaName = bean.dramaName
                        it.dramaDescription = bean.dramaDescription
                        val mediaSource = VideoItem.toMediaSource(it, false)
                        HomeBigVideoActivity.startActivity(
                            mActivity,
                            it,
                            mediaSource,
                            false,
                            requestParams,
                        )
                    }
                }
            }
        }
        return DataBindingConfig(R.layout.fragment_ranking_list, BR.vm, mState)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.click, ClickProxy())
    }

    /**
     * Both are fragment scoped, and the requester is registered with this fragment's lifecycle.
     */
    override fun initViewModel() {
        mState = getFragmentScopeViewModel(TheaterRankingState::class.java)
        requester = getFragmentScopeViewModel(RankingListRequester::class.java)
        lifecycle.addObserver(requester)
    }

    private lateinit var recyclerView: RecyclerView
    lateinit var mState: TheaterRankingState
    private lateinit var requester: RankingListRequester
    private lateinit var adapter: TheaterRankingListAdapter
    private var rankingId: String = ""
    private lateinit var loadMoreHelper: RecyclerViewLoadMoreHelper
    private lateinit var rankingItem: RankingItemBean
    /**
     * This flag tells the result observer whether to replace or append; onRefresh and onLoadMore
     * each set it before their request.
     */
    var refreshing = false
    /**
     * Page 1 is the first page; onRefresh resets the value to 1, and load more raises it before
     * requesting.
     */
    private var pageNum = 1
    private val pageSize = 10
    /**点击事件上报参数*/
    private val requestParams = hashMapOf<String, Any?>()
    companion object {
        fun newInstance(rankingItem: RankingItemBean): RankingListFragment {
            val fragment = RankingListFragment()
            val bundle = Bundle()
            bundle.putSerializable("rankingItem", rankingItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This resets paging, so the next result replaces the whole list rather than being appended.
     */
    fun onRefresh() {
        refreshing = true
        pageNum = 1
        requester.getRankingList(rankingId, pageNum, pageSize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        arguments?.let {
            // Only newInstance supplies this bundle; the ranking id is sent as text with every
            // page request.
            rankingItem =  it.getSerializable("rankingItem") as RankingItemBean
            rankingId = rankingItem.id.toString()
        }
        loadMoreHelper = RecyclerViewLoadMoreHelper(recyclerView)
        loadMoreHelper.setOnLoadMoreListener(object : IOnLoadMoreListener {
            override fun onLoadMore() {
                refreshing = false
                // The pre-increment asks for the next page. For example, after a refresh of page
                // 1, the first load more requests page 2 with a pageSize of 10.
                requester.getRankingList(rankingId, ++pageNum, pageSize)
            }
        })
        requester.rankingListResult.observe(viewLifecycleOwner, Observer {
            // A refresh replaces the list. A load more result is appended to a copy of the
            // current list.
            if (refreshing) {
                mState.rankingList.set(it)
            } else {
                val dataList = mState.rankingList.get()
                val list = ArrayList<RankingListItemBean>()
                list.addAll(dataList)
                list.addAll(it)
                mState.rankingList.set(list)
            }
            // An empty page stops further load more; a refresh with items allows it again.
            loadMoreHelper.setCanLoadMore(it.isNotEmpty())
        })
        // The first load, and a view made again, start from page 1 and replace the list.
        onRefresh()
    }

    inner class ClickProxy
}

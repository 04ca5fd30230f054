/*
 * Hub of entry points from the user's page to other activities; nothing is loaded here. The cloud
 * disk, collection and history entries go through a ClickProxy bound in the layout. The download
 * list and membership sharing buttons get plain listeners in onViewCreated.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.activity.CloudDiskActivity
import com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity
import com.kafka.huochai.ui.pages.activity.DownloadListActivity
import com.kafka.huochai.ui.pages.activity.VipShareOpenActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 我的：网盘、收藏、观看历史、下载列表、会员分摊入口
 */
class MineFragment : BaseFragment() {

    companion object {
        fun newInstance() = MineFragment()
    }

    class MineStates : StateHolder()

    private lateinit var mState: MineStates

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(MineStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_mine, 41, mState).addBindingParam(9, ClickProxy())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two views are found by id and wired directly, so they need no proxy method.
        view.findViewById<View>(R.id.tvDownloadList).setOnClickListener { DownloadListActivity.startActivity(mActivity) }
        view.findViewById<View>(R.id.tvVipShare).setOnClickListener { VipShareOpenActivity.startActivity(mActivity) }
    }

    inner class ClickProxy {
        fun onCloudDiskClick() = CloudDiskActivity.startActivity(mActivity)

        /**
         * The same activity is opened with 0 from the collect entry and 1 from the history entry.
         */
        fun onCollectClick() = CollectAndViewHistoryActivity.startActivity(mActivity, 0)

        fun onHistoryClick() = CollectAndViewHistoryActivity.startActivity(mActivity, 1)
    }
}

package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.activity.CloudDiskActivity
import com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 我的：网盘、收藏、观看历史入口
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

    inner class ClickProxy {
        fun onCloudDiskClick() = CloudDiskActivity.startActivity(mActivity)

        fun onCollectClick() = CollectAndViewHistoryActivity.startActivity(mActivity, 0)

        fun onHistoryClick() = CollectAndViewHistoryActivity.startActivity(mActivity, 1)
    }
}

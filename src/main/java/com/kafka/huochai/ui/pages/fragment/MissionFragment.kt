package com.kafka.huochai.ui.pages.fragment

import com.kafka.huochai.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 任务中心页的占位：阅读页的任务入口打开 MissionActivity，它在这里只需 newInstance；
 * 任务中心这份工作（Job 6）合入时以它的 MissionFragment 为准，本文件随之删去。
 */
class MissionFragment : BaseFragment() {

    companion object {
        fun newInstance() = MissionFragment()
    }

    private lateinit var mState: StateHolder

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(StateHolder::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_mission, 41, mState)
}

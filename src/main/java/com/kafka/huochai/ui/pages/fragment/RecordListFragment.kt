package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.kafka.huochai.domain.request.CollectHistoryRequester
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 收藏/历史中心的一个列表页：从后台读取列表，重新显示时再读一次
 */
abstract class RecordListFragment : BaseFragment() {

    class RecordListStates : StateHolder() {
        val list = State(ArrayList<Any>())
    }

    protected lateinit var mState: RecordListStates
    protected lateinit var requester: CollectHistoryRequester

    protected abstract val layoutId: Int

    protected abstract fun createAdapter(): ListAdapter<*, *>

    /** 向后台请求本页的列表 */
    protected abstract fun load()

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(RecordListStates::class.java)
        requester = getFragmentScopeViewModel(CollectHistoryRequester::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(layoutId, 41, mState).addBindingParam(3, createAdapter())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requester.dramaListResult.observe(viewLifecycleOwner) { mState.list.set(ArrayList(it)) }
        requester.bookListResult.observe(viewLifecycleOwner) { mState.list.set(ArrayList(it)) }
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }
}

/*
 * Base class for a page that shows a list of saved records. A subclass supplies the layout, the
 * adapter, and how rows are loaded and deleted through the shared CollectHistoryRequester. Once
 * the view exists, drama results and book results both replace the one bound list. Any delete
 * result triggers a reload, and the page also reloads each time it is shown again. Edit mode and
 * deletion act on the adapter stored while the binding config is built, so both depend on that
 * step having run.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.domain.request.CollectHistoryRequester
import com.kafka.huochai.ui.views.adapter.RecordListAdapter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 收藏/历史中心的一个列表页：从后台读取列表，重新显示时再读一次；编辑时删除勾选的行
 */
abstract class RecordListFragment : BaseFragment() {

    class RecordListStates : StateHolder() {
        val list = State(ArrayList<Any>())
    }

    protected lateinit var mState: RecordListStates
    protected lateinit var requester: CollectHistoryRequester
    private lateinit var adapter: RecordListAdapter<*, *>

    protected abstract val layoutId: Int

    protected abstract fun createAdapter(): RecordListAdapter<*, *>

    /** 向后台请求本页的列表 */
    protected abstract fun load()

    /** 向后台删除 ids 的各行 */
    protected abstract fun delete(ids: List<Long>)

    /** 开关编辑；页面恢复后、列表还没建好时无行可改 */
    fun setEditMode(on: Boolean) {
        // The adapter only exists after getDataBindingConfig has run. Before that, this call does
        // nothing.
        if (::adapter.isInitialized) adapter.deleteMode = on
    }

    /** 删除勾选的行；一行未勾选时提示并返回 false */
    fun deleteChecked(): Boolean {
        val ids = adapter.checkedIds()
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择需要删除的内容")
            return false
        }
        delete(ids)
        return true
    }

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(RecordListStates::class.java)
        requester = getFragmentScopeViewModel(CollectHistoryRequester::class.java)
    }

    /**
     * The adapter is created and stored here. That is what lets setEditMode and deleteChecked
     * reach the rows the layout shows.
     */
    override fun getDataBindingConfig() = DataBindingConfig(layoutId, 41, mState).addBindingParam(3, createAdapter().also { adapter = it })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each result is copied into a fresh ArrayList, so the state receives a new list object
        // rather than the requester's own list.
        requester.dramaListResult.observe(viewLifecycleOwner) { mState.list.set(ArrayList(it)) }
        requester.bookListResult.observe(viewLifecycleOwner) { mState.list.set(ArrayList(it)) }
        // The list is reloaded whatever the delete result holds, so deleted rows drop out.
        requester.deleteResult.observe(viewLifecycleOwner) { load() }
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }
}

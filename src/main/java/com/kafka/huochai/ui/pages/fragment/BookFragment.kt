/*
 * Lists new books in a three-column grid and opens a tapped book's URL in OutsideBookWebActivity.
 * The adapter is built in getDataBindingConfig with its click handler attached, then passed to the
 * layout as a binding parameter. onViewCreated sets the grid layout manager, observes
 * BookRequester's book list into bookList, and triggers the load.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BookInfoBean
import com.kafka.huochai.domain.request.BookRequester
import com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity
import com.kafka.huochai.ui.views.adapter.BookNewListAdapter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 书城页：列出新书，点一本书在阅读页打开它的目录页
 */
class BookFragment : BaseFragment() {

    companion object {
        fun newInstance() = BookFragment()
    }

    class BookStates : StateHolder() {
        val bookList = State(ArrayList<BookInfoBean>())
    }

    private lateinit var mState: BookStates
    private lateinit var requester: BookRequester

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(BookStates::class.java)
        requester = getFragmentScopeViewModel(BookRequester::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // A new adapter is built each time the view is created, so its click handler always uses
        // the current mActivity.
        val adapter = BookNewListAdapter(mActivity)
        adapter.setOnItemClickListener { _, item, _ -> OutsideBookWebActivity.startActivity(mActivity, item.bookUrl) }
        return DataBindingConfig(R.layout.fragment_novel, 41, mState).addBindingParam(26, adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set in code here, giving three books per row.
        view.findViewById<RecyclerView>(R.id.rvBookNew).layoutManager = GridLayoutManager(mActivity, 3)
        requester.bookListResult.observe(viewLifecycleOwner) { mState.bookList.set(it) }
        // Called on every view creation, so coming back to this page from the back stack reloads
        // the list.
        requester.getBookNewList()
    }
}

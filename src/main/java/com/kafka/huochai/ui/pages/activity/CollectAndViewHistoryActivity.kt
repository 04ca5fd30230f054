/*
 * Hosts two tab rows over one fragment container: the title row picks between the collect list and
 * the history list, and the category row picks between the general list and the book list. Each
 * tab callback stores its index in normalTab or categoryTab and calls showSelectedFragment, which
 * maps the pair to one of four fragments. A fragment is added on first use and later only shown or
 * hidden. Edit and delete clicks act on whichever list is not hidden.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.DslTabLayoutConfig
import com.blankj.utilcode.util.BarUtils
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.ui.pages.fragment.BookCollectFragment
import com.kafka.huochai.ui.pages.fragment.BookViewHistoryFragment
import com.kafka.huochai.ui.pages.fragment.CollectFragment
import com.kafka.huochai.ui.pages.fragment.RecordListFragment
import com.kafka.huochai.ui.pages.fragment.ViewHistoryFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

class CollectAndViewHistoryActivity: BaseActivity() {
    /**
     * Assigned in initViewModel; getDataBindingConfig and onCreate both read it, so they must run
     * after that call.
     */
    private lateinit var mState:ViewHistoryStates
    //获取TabLayout
    private val titleTabLayout by lazy { findTitleTabLayout() }
    private val categoryTabLayout by lazy { findCategoryTabLayout() }
    /**
     * 0 selects the collect side, any other value the history side.
     */
    private var normalTab = 0
    /**
     * 0 selects the general list, any other value the book list.
     */
    private var categoryTab = 0

    private lateinit var fragmentManager: FragmentManager
    /**
     * Overwritten by each show method, which begins a new transaction and commits it at once.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Each fragment field stays null until its fragment is first added or is taken back from the
     * manager in onCreate.
     */
    private var collectFragment: CollectFragment? = null
    private var bookCollectFragment: BookCollectFragment? = null
    private var historyFragment: ViewHistoryFragment? = null
    private var bookHistoryFragment : BookViewHistoryFragment? = null

    companion object {
        /**
         * 启动页面，可指定初始选中的tab
         */
        fun startActivity(mAct:Activity, normalTab:Int=0, categoryTab:Int=0) {
            // The extras are read back in onCreate with 0 as default; for example
            // startActivity(act, 1, 1) opens the book history list, or the plain history list when
            // the book tab is off.
            val intent = Intent(mAct, CollectAndViewHistoryActivity::class.java)
            intent.apply {
                putExtra("normalTab", normalTab)
                putExtra("categoryTab", categoryTab)
            }
            mAct.startActivity(intent)
        }

        /**
         * These extensions take the activity as receiver, so from the companion they can reach its
         * private fields and methods.
         */
        private fun CollectAndViewHistoryActivity.findTitleTabLayout(): DslTabLayout = findViewById(R.id.dslTitle)
        private fun CollectAndViewHistoryActivity.findCategoryTabLayout(): DslTabLayout = findViewById(R.id.dslCategory)
        /**
         * 配置tabLayout
         */
        private fun CollectAndViewHistoryActivity.configTitleTabLayout(config: DslTabLayoutConfig) {
            config.apply {
                //选中回调
                onSelectIndexChange = { _, selectIndexList, fromClick, fromInit ->
                    onTitleIndexSelected(selectIndexList, fromClick, fromInit)
                }
            }
        }

        /**
         * 点击Title
         */
        private fun CollectAndViewHistoryActivity.onTitleIndexSelected(
            selectIndexList: List<Int>,
            fromClick: Boolean,
            fromInit: Boolean
        ) {
            // Only the first selected index is used, and fromClick and fromInit are ignored, so
            // both taps and the selections set in onCreate switch the fragment.
            normalTab = selectIndexList[0]
            showSelectedFragment()
        }

        /**
         * 配置tabLayout
         */
        private fun CollectAndViewHistoryActivity.configCategoryTabLayout(config: DslTabLayoutConfig) {
            config.apply {
                //选中回调
                onSelectIndexChange = { _, selectIndexList, fromClick, fromInit ->
                    onCategoryIndexSelected(selectIndexList, fromClick, fromInit)
                }
            }
        }

        /**
         * 点击分类
         */
        private fun CollectAndViewHistoryActivity.onCategoryIndexSelected(
            selectIndexList: List<Int>,
            fromClick: Boolean,
            fromInit: Boolean
        ) {
            // Same handling as the title row, applied to the category index.
            categoryTab = selectIndexList[0]
            showSelectedFragment()
        }
    }


    /**
     * 显示选中的fragment
     */
    private fun showSelectedFragment() {
        // Edit mode is turned off before the swap, while the old list is still the visible one, so
        // that list drops its checkboxes too.
        setEditMode(false)
        // Example: normalTab 1 and categoryTab 0 lead to showHistoryFragment.
        if (normalTab == 0) { // 收藏
            if (categoryTab == 0) {
                showCollectFragment()
            } else {
                // 书籍收藏
                showBookCollectFragment()
            }
        } else { // 历史
            if (categoryTab == 0) {
                showHistoryFragment()
            } else {
                showBookHistoryFragment()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets mState as vm and a new ClickProxy as click.
        return DataBindingConfig(R.layout.activity_collect_and_view_history, BR.vm, mState)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(ViewHistoryStates::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager = supportFragmentManager
        // After a recreation the manager has put back the fragments it held. They are taken up
        // here, so they are shown and hidden again instead of new ones being added over them.
        fragmentManager.fragments.forEach {
            when (it) {
                is CollectFragment -> collectFragment = it
                is BookCollectFragment -> bookCollectFragment = it
                is ViewHistoryFragment -> historyFragment = it
                is BookViewHistoryFragment -> bookHistoryFragment = it
            }
        }
        mState.statusBarHeight.set(BarUtils.getStatusBarHeight())
        intent?.let {
            normalTab = it.getIntExtra("normalTab", 0)
            categoryTab = it.getIntExtra("categoryTab", 0)
        }
        // With the book tab off, the book list is hidden and a nonzero categoryTab is reset to 0,
        // so neither book fragment can be reached; for example an extra of 1 becomes 0.
        if (HCApplication.isBookTabShown()) {
            mState.collectText.set("收藏/书架")
        } else {
            mState.isBookShown.set(false)
            if (categoryTab > 0) {
                categoryTab = 0
            }
            mState.collectText.set("收藏")
        }
        // The callbacks are registered before setCurrentItem so the selection set below reaches
        // them.
        titleTabLayout.configTabLayoutConfig { configTitleTabLayout(it) }
        categoryTabLayout.configTabLayoutConfig { configCategoryTabLayout(it) }
        titleTabLayout.setCurrentItem(normalTab, true, true)
        categoryTabLayout.setCurrentItem(categoryTab, true, true)
    }


    /**
     * Null fields are skipped, so only fragments that exist are hidden; the caller then shows or
     * adds the one it wants.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        collectFragment?.let { transaction.hide(it) }
        bookCollectFragment?.let { transaction.hide(it) }
        historyFragment?.let { transaction.hide(it) }
        bookHistoryFragment?.let { transaction.hide(it) }
    }


    private fun showBookCollectFragment() {
        // Each show method follows the same steps: hide all, add on first use or show the kept
        // instance, then commit.
        fragmentTransaction = fragmentManager.beginTransaction()
        hideAllFragments(fragmentTransaction)
        if (null == bookCollectFragment) {
            bookCollectFragment = BookCollectFragment.newInstance()
            bookCollectFragment?.let { fragmentTransaction.add(R.id.fragmentContainer, it) }
        } else {
            bookCollectFragment?.let { fragmentTransaction.show(it) }
        }
        // commitNow applies the change at once, so shownList sees the new visible fragment
        // straight away; the state-loss variant still allows the commit after state has been
        // saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }


    private fun showBookHistoryFragment() {
        fragmentTransaction = fragmentManager.beginTransaction()
        hideAllFragments(fragmentTransaction)
        if (null == bookHistoryFragment) {
            bookHistoryFragment = BookViewHistoryFragment.newInstance()
            bookHistoryFragment?.let { fragmentTransaction.add(R.id.fragmentContainer, it) }
        } else {
            bookHistoryFragment?.let { fragmentTransaction.show(it) }
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun showHistoryFragment() {
        fragmentTransaction = fragmentManager.beginTransaction()
        hideAllFragments(fragmentTransaction)
        if (null == historyFragment) {
            historyFragment = ViewHistoryFragment.newInstance()
            historyFragment?.let { fragmentTransaction.add(R.id.fragmentContainer, it) }
        } else {
            historyFragment?.let { fragmentTransaction.show(it) }
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }


    /** 当前显示的列表页 */
    private val shownList get() = fragmentManager.fragments.firstOrNull { !it.isHidden } as RecordListFragment?

    /** 开关编辑：当前显示的列表随之显示或收起勾选框 */
    private fun setEditMode(on: Boolean) {
        // The state is updated first for the bound layout, then the visible list is told.
        mState.isEditDelete.set(on)
        shownList?.setEditMode(on)
    }

    private fun showCollectFragment() {
        fragmentTransaction = fragmentManager.beginTransaction()
        hideAllFragments(fragmentTransaction)
        if (null == collectFragment) {
            // The "activity" argument is passed to this fragment only.
            collectFragment = CollectFragment.newInstance("activity")
            collectFragment?.let { fragmentTransaction.add(R.id.fragmentContainer, it) }
        } else {
            collectFragment?.let { fragmentTransaction.show(it) }
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }


    /**
     * Observable values read by the bound layout; onCreate replaces the collectText default
     * depending on the book tab.
     */
    class ViewHistoryStates: StateHolder() {
        val statusBarHeight = State(0)
        val collectText = State("收藏/书架")
        val isBookShown = State(true)
        val isEditDelete = State(false)
    }

    inner class ClickProxy {
        fun onBackClick() {
            finish()
        }

        fun onEditClick() {
            // Toggles edit mode, and a null state counts as off, so it switches on.
            setEditMode(mState.isEditDelete.get() != true)
        }

        fun onDeleteClick() {
            // Edit mode ends only when deleteChecked returns true; with no visible list or a false
            // result it stays on.
            if (shownList?.deleteChecked() == true) setEditMode(false)
        }
    }

}

/*
 * Shows the user's cloud-disk file list with a debounced search box, pull-to-refresh and paged
 * load-more, multi-select deletion, a daily sign-in popup and a pay popup. Requests go out through
 * CloudDiskRequester, and results come back through the LiveData observers registered in onCreate.
 * Those handlers write into CloudDiskStates, which the layout binds as vm. The handlers and click
 * methods share page, loadingRefresh, keyword, editMode and selectedIds, so a reply is read
 * according to the request mode recorded when it was sent.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.CloudDiskFileBean
import com.kafka.huochai.data.bean.CloudDiskInfoBean
import com.kafka.huochai.data.bean.CloudDiskSignInBean
import com.kafka.huochai.domain.request.CloudDiskRequester
import com.kafka.huochai.ui.views.CloudSignInPopup
import com.kafka.huochai.ui.views.HighLightBtnPopup
import com.kafka.huochai.ui.views.ITopBarListener
import com.kafka.huochai.ui.views.IOnPayStatusListener
import com.kafka.huochai.ui.views.PayPopup
import com.kafka.huochai.ui.views.adapter.CloudDiskFileListAdapter
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 网盘界面
 */
class CloudDiskActivity : BaseActivity(),ITopBarListener {
    /**
     * These lazy view lookups resolve on first access, so they must not be touched before the
     * content view has been set.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    private val searchEditText by lazy { findViewById<EditText>(R.id.etSearch) }

    private lateinit var states: CloudDiskStates
    private lateinit var requester: CloudDiskRequester//网络请求
    private lateinit var fileAdapter: CloudDiskFileListAdapter//适配器
    private lateinit var signInPopup: CloudSignInPopup//签到弹窗
    private lateinit var payPopup: PayPopup // 支付弹窗
    /**
     * Set only by pull-to-refresh, so finishRefresh runs only when the refresh header is showing;
     * search and delete reloads leave it false.
     */
    private var refreshPending = false
    private var editMode = false
    private val clickProxy by lazy { ClickProxy() }
    /**
     * Ids chosen in edit mode, kept alongside the isChecked flag of each bean; deleteClick sends
     * these ids, not the checked flags.
     */
    private val selectedIds = ArrayList<String>()
    /**
     * The page is 1-based and pre-incremented for load-more; an empty or failed load-more
     * decrements it again, so it keeps naming the last page actually loaded.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Says whether the pending file reply replaces the list (true) or is appended (false); it
     * starts true because onCreate asks for page 1.
     */
    private var loadingRefresh = true
    private var keyword = ""
    private lateinit var signInInfo: CloudDiskSignInBean
    private val refreshWhat = 1001

    /**
     * Bound to the main looper, so the debounced loadFiles runs on the UI thread.
     */
    private val handler = object : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                refreshWhat -> {
                    loadFiles(true)
                }
            }
        }
    }

    /**
     *搜索栏文字改变监听
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            LogUtil.d(TAG,"onTextChanged:$charSequence")
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.d(TAG,"onTextChanged:$charSequence")
        }

        override fun afterTextChanged(editable: Editable?) {
            keyword = editable?.toString() ?: ""
            LogUtil.d(TAG,"afterTextChanged:$keyword")
            // Dropping the queued message before posting again restarts the 500 ms timer on each
            // edit: typing "abc" quickly sends one request for "abc" 500 ms after the last key.
            handler.removeMessages(refreshWhat)
            handler.sendEmptyMessageDelayed(refreshWhat, 500)
        }
    }

    /**
     * Passes states into the binding config, so initViewModel must already have assigned it when
     * this runs.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        fileAdapter =
            CloudDiskFileListAdapter(mAct).apply { setOnItemClickListener(this@CloudDiskActivity::onFileItemClick) }
        return DataBindingConfig(R.layout.activity_cloud_disk, BR.vm, states)
            .addBindingParam(BR.adapter, fileAdapter)
            .addBindingParam(BR.click, clickProxy)
    }

    override fun initViewModel() {
        states = getActivityScopeViewModel(CloudDiskStates::class.java)
        requester = getActivityScopeViewModel(CloudDiskRequester::class.java)
        // The requester is registered as a lifecycle observer of this activity.
        lifecycle.addObserver(requester)
    }

    /**
     * 点击逻辑
     * */
    inner class ClickProxy {
        /**
         * Toggles edit mode, switches the adapter's delete mode and turns pull-to-refresh off
         * while editing. Every row is unchecked through a bean copy, and entering edit mode
         * empties the selection. It is also called after a confirmed delete to leave edit mode.
         */
        fun onEditClick() {
            editMode = !editMode
            states.isEditDelete.set(editMode)
            fileAdapter.setDeleteMode(editMode)
            fileAdapter.notifyDataSetChanged()
            refreshLayout.setEnableRefresh(!editMode)

            val files = states.fileList.get() ?: ArrayList()
            files.indices.forEach { files[it] = files[it].copy(isChecked = false) }
            // ObservableField notifies only when given a different instance, so the list is
            // wrapped in a new ArrayList.
            states.fileList.set(ArrayList(files))
            if (editMode) {
                selectedIds.clear()
            } else {
                states.isChooseAll.set(false)
            }
        }

        /**
         * Inverts the current choose-all flag. Example: with 3 rows and the flag false, all 3
         * become checked, their ids are added without duplicates, the delete text turns red and
         * the flag becomes true. The next tap unchecks all rows and empties selectedIds.
         */
        fun chooseAllClick() {
            val chooseAll = states.isChooseAll.get() ?: false
            if (chooseAll) {
                //取消全选
                states.deleteBtnTextColor.set(R.color.color_black_40)
            } else {
                //全选
                states.deleteBtnTextColor.set(R.color.color_ff333d)
            }
            //刷新
            val files = states.fileList.get() ?: ArrayList()
            files.indices.forEach { files[it] = files[it].copy(isChecked = !chooseAll)
                //添加选中id
                if (!chooseAll && !selectedIds.contains(files[it].id)){
                    selectedIds.add(files[it].id)
                }
            }
            states.fileList.set(ArrayList(files))
            if (chooseAll){
                selectedIds.clear()
            }
            states.isChooseAll.set(!chooseAll)
        }

        /**
         * Needs at least one selected id. The indices of checked rows are gathered in ascending
         * order for the requester. Example: with 5 rows and 5 selected ids, isDeleteAll is true,
         * which picks the "delete all" title and is also passed to the request.
         */
        fun deleteClick() {
            if (selectedIds.size == 0) {
                ToastUtils.showShort("请选择需要删除的内容")
                return
            }
            val files = states.fileList.get() ?: ArrayList()
            val removedIndices = ArrayList<Int>()
            val deleteIds = ArrayList<String>()
            files.indices.forEach { index ->
                val bean = files[index]
                if (bean.isChecked) {
                    deleteIds.add(bean.id)
                    removedIndices.add(index)
                }
            }
            val allFile = states.fileList.get() ?: ArrayList()
            val isDeleteAll = allFile.size == selectedIds.size
            val title = if (isDeleteAll) "确认删除所有网盘记录？" else "确认删除所选网盘记录？"
            //取消
            fun cancelDialog(dialog: Dialog) {
                dialog.dismiss()
            }

            fun confirmDelete(dialog: Dialog) {
                // removedIndices was captured before onEditClick unchecks the rows, so the request
                // still carries the original positions.
                requester.deleteCloudFiles(removedIndices, selectedIds, isDeleteAll)
                onEditClick()
                dialog.dismiss()
            }

            CommonDialog(mAct).setTitle(title)
                .setPositiveButton("删除")
                .setPositiveButtonTextColor(ContextCompat.getColor(mAct, R.color.color_ff333d))
                .setNegativeButton("取消")
                .setNegativeButtonTextColor(ContextCompat.getColor(mAct, R.color.color_222222))
                .setPositiveClickListener(::confirmDelete)
                .setNegativeClickListener(::cancelDialog)
                .setCancelOnTouchOutside(true)
                .show()
        }

        fun onPayClick(){
            // The pay popup exists only once cloud info has loaded for a non-VIP account. Until
            // then a tap does nothing.
            if (!this@CloudDiskActivity::payPopup.isInitialized) {
                return
            }
            // A new builder is made on each tap, and isDestroyOnDismiss releases the popup's view
            // when it closes.
            XPopup.Builder(mAct)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .isViewMode(false)
                .asCustom(payPopup)
                .show()
        }

        fun onSignInClick(){
            // The sign-in popup exists only after onSignInInfoLoaded. isDestroyOnDismiss is false
            // so the same popup can be shown again and refreshed through notifyData.
            if (this@CloudDiskActivity::signInPopup.isInitialized){
                XPopup.Builder(mAct)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(signInPopup)
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        states.topBarListener.set(this)
        UMCollection.userCloudMainAction("进入网盘")
        recyclerView.setItemAnimator(null)
        searchEditText.addTextChangedListener(textWatcher)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(this::onRefresh)
        refreshLayout.setOnLoadMoreListener(this::onLoadMore)

        // All observers are registered before the three initial requests, so no reply arrives
        // unhandled.
        requester.cloudSignInInfoResult.observe(this) { onSignInInfoLoaded(it) }
        requester.cloudSignInResult.observe(this) { onSignInSuccess(it) }
        requester.cloudDiskInfoResult.observe(this) { onCloudInfoLoaded(it) }
        requester.filesResult.observe(this) { onFilesLoaded(it) }
        requester.filesFailedResult.observe(this) { onFilesFailed(it) }
        requester.deleteCloudDiskResult.observe(this) { onDeleteResult(it) }
        requester.getCloudInfo()
        requester.getCloudSignInInfo()
        // The first file request uses page 1 and an empty keyword while loadingRefresh is true, so
        // its reply replaces the list.
        requester.getCloudFiles(keyword, page, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the search listener when the activity is destroyed.
        searchEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * 签到详情接口回调
     * */
    private fun onSignInInfoLoaded(result: CloudDiskSignInBean) {
        // Each arrival of sign-in info replaces both the stored bean and the popup; the popup's
        // sign-in callback posts the sign-in request.
        signInInfo = result
        signInPopup = CloudSignInPopup(mAct,signInInfo,object : CloudSignInPopup.OnSignInListener {
            override fun onSignIn() {
                UMCollection.userCloudMainAction("网盘签到")
                requester.postCloudSignIn()
            }
        })
    }

    /**
     * 签到接口回调
     * */
    private fun onSignInSuccess(result: String) {
        // The day to mark is the first entry with isToday true. If it is not yet signed in, it is
        // replaced by a copy marked signed in, the updated bean is pushed into the open popup, and
        // cloud info is requested again.
        signInPopup.dismiss()
        ToastUtils.showShort("签到成功")
        //查找当天，修改状态
        val signInSuccessDay = signInInfo.signInDayInfo
        var index = -1
        index = signInSuccessDay.indexOfFirst { it.isToday }
        if (!signInSuccessDay[index].isSignIn){
            signInSuccessDay[index] = signInSuccessDay[index].copy(isSignIn = true)
            signInInfo = signInInfo.copy(signInDayInfo = signInSuccessDay)
        }
        signInPopup.notifyData(signInInfo)
        requester.getCloudInfo()
    }

    /**
     * 网盘信息接口回调
     * */
    private fun onCloudInfoLoaded(result: CloudDiskInfoBean) {
        states.cloudDiskInfo.set(result)
        //计算容量
        val percent = (result.useScales * 100).toInt()
        states.progress.set(percent)
        //创建支付界面
        if (!result.isVip){
            payPopup = PayPopup(mAct,object : IOnPayStatusListener{
                override fun onPaySuccess() {
                    //刷新信息
                    requester.getCloudInfo()
                }

                override fun onPayCancel() {

                }
            })
        }
    }

    /**
     * 文件列表接口回调
     * */
    private fun onFilesLoaded(list: ArrayList<CloudDiskFileBean>) {
        // Refresh replies replace the list. Load-more replies are appended to a new merged list.
        // An empty load-more undoes the page increment and shows no-more-data: if page 3 comes
        // back empty, page returns to 2 and the next load-more asks for page 3 again.
        if (loadingRefresh) {
            if (refreshPending) {
                refreshLayout.finishRefresh(true)
                refreshPending = false
            }
            states.fileList.set(list)
        } else {
            if (list.isNotEmpty()){
                refreshLayout.finishLoadMore(true)
                val merged = ArrayList<CloudDiskFileBean>()
                val oldList = states.fileList.get() ?: ArrayList()
                merged.addAll(oldList)
                merged.addAll(list)
                states.fileList.set(merged)
            }else{
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 删除网盘文件接口回调
     * */
    private fun onDeleteResult(deleteIndexList : ArrayList<Int>) {
        // An empty index list triggers a reload from page 1. Otherwise the indices, collected
        // ascending in deleteClick, are reversed so the highest positions go first and earlier
        // removals do not shift later ones: [1, 3] removes 3, then 1.
        if (deleteIndexList.isEmpty()) {
            loadFiles(true)
        }else{
            val list = ArrayList(states.fileList.get() ?: ArrayList())
            deleteIndexList.reverse()
            for (index in deleteIndexList) {
                list.removeAt(index)
            }
            states.fileList.set(list)
        }
        // Cloud info is re-requested after any delete result so the usage figures update.
        requester.getCloudInfo()
    }

    /**
     * 文件列表接口请求失败
     * */
    private fun onFilesFailed(msg: String) {
        // A failed load-more undoes its page increment. The refresh or load-more indicator is then
        // closed as failed according to the mode recorded in loadingRefresh.
        if (!loadingRefresh){
            page--
        }
        if (loadingRefresh) {
            refreshLayout.finishRefresh(false)
        } else {
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 刷新/加载更多
     * */
    private fun loadFiles(isRefresh: Boolean) {
        // Records the mode before sending so the reply handlers can tell a refresh from a
        // load-more. Refresh resets to page 1 with 20 items; load-more increments page before the
        // request.
        loadingRefresh = isRefresh
        if (isRefresh) {
            page = 1
            pageSize = 20
            requester.getCloudFiles(keyword, page, pageSize)
        } else {
            requester.getCloudFiles(keyword, ++page, pageSize)
        }
    }

    /**
     * 刷新
     * */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Marks that the pull-to-refresh header must be finished when the reply arrives.
        refreshPending = true
        loadFiles(true)
    }

    /**
     * 加载更多
     * */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadFiles(false)
    }

    /**
     * 文件单项点击逻辑
     * */
    private fun onFileItemClick(viewId: Int, bean: CloudDiskFileBean, position: Int) {
        // Repeated taps within the fast-click window are ignored.
        if (CommonUtils.isFastClick()){
            return
        }
        // In edit mode a tap toggles both the id in selectedIds and the row's isChecked.
        // Choose-all becomes true when the selection count equals the list size: with 4 rows and 3
        // selected, tapping the 4th gives 4 == 4. The delete text is grey only when nothing is
        // selected.
        if (editMode) {
            if (selectedIds.contains(bean.id)) {
                selectedIds.remove(bean.id)
            } else {
                selectedIds.add(bean.id)
            }
            //处理全选
            val files = states.fileList.get() ?: ArrayList()
            val limit = files.size

            val chooseAll = limit == selectedIds.size
            states.isChooseAll.set(chooseAll)
            states.deleteBtnTextColor.set(if (selectedIds.size == 0) R.color.color_black_40 else R.color.color_ff333d)
            var updateList = states.fileList.get() ?: ArrayList()
            updateList[position] = updateList[position].copy(isChecked = !updateList[position].isChecked)
            states.fileList.set(ArrayList(updateList))
        } else {
            // Outside edit mode, playback opens only when the loaded cloud info allows play;
            // otherwise an information popup is shown.
            val cloudDiskInfo = states.cloudDiskInfo.get()
            if (cloudDiskInfo != null) {
                if (cloudDiskInfo.isPlay){
                    M3U8PlayActivity.startActivity(mAct,bean)
                }else{
                    //提示网盘容量不足
                    val dialog = XPopup.Builder(mAct)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            HighLightBtnPopup(mAct, "网盘容量不足", "网盘容量不足，清理网盘后可继续使用流畅播", null,
                                "知道了", 0, null, 0, null, 0, null, false, false,
                                false, HighLightBtnListener()
                            )
                        )
                    dialog.show()
                }
            }
        }
    }

    /**
     * 点击回调
     * */
    override fun onBackClick() {
        super.onBackClick()
        // Back from the top bar closes this activity.
        finish()
    }

    /**
     * This and the following top-bar overrides only call the interface's default behaviour.
     */
    override fun onLeft2BtnClick() {
        super.onLeft2BtnClick()
    }

    override fun onRight2Click() {
        super.onRight2Click()
    }

    override fun onRightIconClick() {
        super.onRightIconClick()
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
    }

    override fun onTitleClick() {
        super.onTitleClick()
    }

    /**
     * Holds the activity-scoped state bound to the layout as vm. Every fileList update here sets a
     * new ArrayList instance so that bound views are notified.
     */
    class CloudDiskStates : StateHolder() {
        //是否编辑-删除
        val isEditDelete = State(false)

        //是否选中全部
        val isChooseAll = State(false)

        //最大容量
        val max = State(0)

        //容量
        val progress = State(0)

        //删除按钮颜色
        val deleteBtnTextColor = State(R.color.color_black_40)

        //网盘信息
        val cloudDiskInfo = State(CloudDiskInfoBean())

        //文件列表
        val fileList = ObservableField<ArrayList<CloudDiskFileBean>>(ArrayList())
        /**
         * Defaults to a no-op listener; onCreate replaces it with this activity.
         */
        val topBarListener = State<ITopBarListener>(object : ITopBarListener {})
    }

    companion object {
        /**
         * 启动页方法
         * */
        fun startActivity(mAct: Activity) {
            // Starts this screen from any activity with a plain explicit intent.
            val intent = Intent(mAct, CloudDiskActivity::class.java)
            mAct.startActivity(intent)
        }
    }
}

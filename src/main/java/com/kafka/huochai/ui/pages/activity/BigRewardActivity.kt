/*
 * Runs the reward ad wall. It loads the reward config, then either shows the ads
 * BigRewardAdManager already holds (when both sources are ready) or loads them. Each shown item
 * carries the current reward stage. A click waits browseTime seconds (download-type items wait for
 * the download to finish) and then reports. The report result updates the config, toasts the
 * minutes gained and reloads the ads. A countdown keeps the close button inactive, and all pending
 * callbacks share one main-thread handler that is cleared on destroy.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BigRewardConfigBean
import com.kafka.huochai.data.bean.BigRewardItemInfo
import com.kafka.huochai.data.bean.RewardInfo
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.BigRewardAdManager
import com.kafka.huochai.ui.views.adapter.BigRewardListAdapter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 大额奖励广告墙：列出胜出链路的 5 条信息流广告，点开浏览 browseTime 秒（下载类为下载完成）即上报，
 * 领到当前阶段的金币和免广告分钟；time 秒倒计时结束后才能关闭
 */
class BigRewardActivity : BaseActivity() {

    companion object {
        /** 打开广告墙，time 秒后可退出 */
        fun startActivity(activity: Activity, time: Int) {
            activity.startActivity(Intent(activity, BigRewardActivity::class.java).putExtra("time", time))
        }
    }

    class BigRewardStates : StateHolder() {
        val configBean = State(BigRewardConfigBean())
        val downTime = State("")
        val isShowTimeCountDown = State(true)
        val statusBarHeight = State(0)
    }

    inner class ClickProxy {
        fun closeClick() {
            // Closing works only after countDown has set isShowTimeCountDown to false.
            if (mState.isShowTimeCountDown.get() != true) finish()
        }
    }

    private lateinit var mState: BigRewardStates
    private lateinit var requester: MissionRequester
    private lateinit var adapter: BigRewardListAdapter
    private val handler = Handler(Looper.getMainLooper())
    private var downTime = 0
    /**
     * The last list given to the adapter; click positions index into it.
     */
    private var items = ArrayList<BigRewardItemInfo>()

    private val loadListener = object : BigRewardAdManager.IOnBigRewardAdLoadListener {
        override fun onAdReloadFinish(info: BigRewardItemInfo?) = showItems(BigRewardAdManager.getAllNativeSortedData())

        override fun onOneAdLoadFinish(info: BigRewardItemInfo?, adPosition: Int) {
            // Swaps in the new ad at the matching adPosition and runs the whole list through
            // showItems again, so the stage values are reapplied. A null ad leaves the list
            // unchanged.
            if (info != null) showItems(ArrayList(items.map { if (it.adPosition == adPosition) info else it }))
        }
    }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(BigRewardStates::class.java)
        requester = getActivityScopeViewModel(MissionRequester::class.java)
        lifecycle.addObserver(requester)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Created here because BaseActivity asks for the config inside super.onCreate, before the
        // body of this onCreate runs, and the adapter is a binding param.
        adapter = BigRewardListAdapter(this)
        return DataBindingConfig(R.layout.activity_big_reward, 41, mState)
            .addBindingParam(3, adapter)
            .addBindingParam(9, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState.statusBarHeight.set(BarUtils.getStatusBarHeight())
        downTime = intent.getIntExtra("time", 0)
        countDown()
        findViewById<LinearLayout>(R.id.llAdList).addView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        adapter.setOnAdClickListener(object : BigRewardListAdapter.IOnAdCloseClickListener {
            override fun onAdCloseClick(position: Int) {
                // Closing an ad requests a fresh ad for the same adPosition; getOrNull ignores
                // positions that are no longer in items.
                items.getOrNull(position)?.let { BigRewardAdManager.loadOneBigRewardAd(mAct, it.adPosition, loadListener) }
            }

            override fun onAdClick(position: Int) {
                val item = items.getOrNull(position) ?: return
                // For adType 1 a click starts no timer; such items are reported only through
                // onAdDownloadFinish.
                if (item.adType == 1) return
                ToastUtils.showShort("浏览${item.browseTime}秒即可领取")
                // Example: browseTime 15 posts the report 15000 ms later, with the delay computed
                // as a Long.
                handler.postDelayed({ report(item) }, item.browseTime * 1000L)
            }

            override fun onAdDownloadStart(position: Int) = ToastUtils.showShort("下载完成即可领取")

            override fun onAdDownloadFinish(position: Int) {
                items.getOrNull(position)?.let { report(it) }
            }
        })
        requester.bigRewardConfigResult.observe(this) {
            updateConfig(it)
            if (BigRewardAdManager.pyroAdReady && BigRewardAdManager.csjAdReady) {
                showItems(BigRewardAdManager.getAllNativeSortedData())
            } else {
                BigRewardAdManager.loadBigRewardAd(mAct, loadListener)
            }
        }
        requester.bigRewardReportResult.observe(this) {
            // Computed before updateConfig replaces the old config. Example: old
            // receiveSmoothPlayTime 10 and new 15 give 5 minutes; with no old config the value is
            // 0.
            val got = mState.configBean.get()?.let { old -> it.receiveSmoothPlayTime - old.receiveSmoothPlayTime } ?: 0
            updateConfig(it)
            ToastUtils.showShort("已领取${got}分钟免广告时长")
            BigRewardAdManager.reloadAd(mAct, loadListener)
        }
        requester.getBigRewardConfig()
    }

    private fun updateConfig(config: BigRewardConfigBean) {
        mState.configBean.set(config)
        BigRewardAdManager.updateBigRewardConfig(config)
    }

    /** 条目带上当前奖励阶段（按已领次数取，领满后停在最后一段）；没拿到广告的位置不显示 */
    private fun showItems(list: ArrayList<BigRewardItemInfo>) {
        val config = mState.configBean.get() ?: BigRewardConfigBean()
        val stages = config.rewardInfoList
        // The stage index is clickNum capped at the last stage. Example: three stages and clickNum
        // 5 give index 2. An empty stage list gives index -1, so the default RewardInfo is used.
        val stage = stages.getOrNull(minOf(config.clickNum, stages.size - 1)) ?: RewardInfo()
        items = ArrayList(list.filter { it.unifiedNativeItem != null || it.ttFeedAd != null }.map {
            it.copy(adType = stage.adType, browseTime = stage.browseTime, coinNum = stage.coinNum, smoothPlayTime = stage.smoothPlayTime)
        })
        adapter.submitList(items)
    }

    private fun report(item: BigRewardItemInfo) {
        // Delayed reports that fire while the page is finishing are dropped.
        if (isFinishing) return
        requester.reportBigReward(item.adType, item.smoothPlayTime, item.coinNum)
    }

    private fun countDown() {
        // Example: time 3 shows 3s, 2s and 1s, one second apart. On the fourth call the value is
        // 0, the countdown flag turns false and close works. A time of 0 enables close at once.
        mState.isShowTimeCountDown.set(downTime > 0)
        if (downTime <= 0) return
        mState.downTime.set("${downTime}s后可关闭")
        downTime--
        handler.postDelayed({ countDown() }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}

/*
 * Handles the episode unlock-status result for a drama shown in FullVideoActivity. On error it
 * shows the unlock tip dialog. On success it sets the episode-count text and collects which
 * episodes were already watched. It then asks the SDK service to verify the free and locked
 * episode counts. The verification callback updates freeSet and lockSet, shows or reports the ICP
 * number, and rebuilds dramaList as VideoItems with lock markers. Next it builds the episode
 * chooser popup from that list, calls initDramaWidget and places the widget's fragment in
 * flCSJContainer, in that order.
 */
package com.kafka.huochai.ui.pages.activity

import android.text.TextUtils
import android.util.ArrayMap
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.R
import com.kafka.huochai.ui.views.ChooseVideoPopup
import com.kafka.huochai.ui.views.widget.dialog.UnlockTipDialog
import com.lxj.xpopup.XPopup

class EpisodesStatusCallback(
    private val activity: FullVideoActivity,
    private val unlockTipDialog: UnlockTipDialog,
    private val items: List<DJXDrama>
) : IDJXService.IDJXCallback<List<DJXEpisodeStatus>> {
    override fun onError(code: Int, msg: String?) {
        LogUtil.d("获取短剧解锁状态失败：$code | $msg")
        // Only the unlock tip is shown here, so the episode list, popup and widget are not built.
        activity.showUnlockTip(unlockTipDialog)
    }

    override fun onSuccess(statuses: List<DJXEpisodeStatus>?, others: DJXOthers?) {
        // A null list returns without showing the unlock tip, unlike onError.
        if (statuses == null) return
        LogUtil.d("获取短剧解锁状态成功：${GsonUtils.toJson(statuses)}")
        activity.states.formatString.set(String.format("观看完整短剧 · 全%s集", statuses.size))

        // Keys are episode numbers, values whether that episode was watched.
        val episodeViewMap: ArrayMap<Int, Boolean> = ArrayMap()
        // This reads the old dramaList before handleVerifyResult replaces it, so watched flags
        // carry over to the new items.
        activity.fullVideoInfo.dramaList.forEach {
            episodeViewMap[it.episodeNumber] = it.isHasView
        }
        try {
            // 校验解锁集数是否合法
            DJXSdk.service().verifyDramaParams(
                statuses.size,
                activity.fullVideoInfo.freeSet,
                activity.fullVideoInfo.lockSet
            ) { verified, extra ->
                handleVerifyResult(
                    activity, items, statuses,
                    episodeViewMap, verified, extra
                )
            }
        }
        catch (e : Exception){
            e.printStackTrace()
            LogUtil.d("校验解锁集数是否合法失败：${e.printStackTrace()}")
            activity.showUnlockTip(unlockTipDialog)
        }
    }

    companion object {
        private fun hideIcpView(activity: FullVideoActivity) {
            activity.states.isICPViewShown.set(false)
        }

        private fun handleVerifyResult(
            activity: FullVideoActivity, items: List<DJXDrama>, statuses: List<DJXEpisodeStatus>,
            episodeViewMap: ArrayMap<Int, Boolean>, verifyResult: Boolean, extra: Map<String, Any>?
        ) {
            LogUtil.d("获取校验信息返回：" + verifyResult + " | " + GsonUtils.toJson(extra))
            extra?.let {
                activity.fullVideoInfo.freeSet = it["freeSet"].toString().toDouble().toInt()
                activity.fullVideoInfo.lockSet = it["lockSet"].toString().toDouble().toInt()
            }

            // This requires items to be non-empty; a null ICP number becomes an empty string.
            val icpNumber = items[0].icpNumber ?: ""
            LogUtil.d("穿山甲返回备案号：" + icpNumber)
            // When the SDK gives no ICP number, the server's number is shown for 5000 ms and then
            // hidden by hideIcpView.
            if (icpNumber == "") {
                val icpNumberByServe = activity.fullVideoInfo.icpNumber
                if (!TextUtils.isEmpty(icpNumberByServe)) {
                    activity.states.ICPNumber.set(
                        String.format("备案号：%s", icpNumberByServe)
                    )
                    activity.states.isICPViewShown.set(true)
                    ThreadUtils.runOnUiThreadDelayed({
                        hideIcpView(activity)
                    }, 5000)
                }
            } else {
                // When the SDK does return a number and icpNumberType is 1, that number is
                // reported to the server for this drama.
                if (activity.fullVideoInfo.icpNumberType == 1) {
                    activity.requester
                        .reportIcpNumber(activity.fullVideoInfo.dramaId, icpNumber)
                }
            }

            val episodeItems: ArrayList<VideoItem> = ArrayList()
            // This is the zero-based index of the next episode that may carry a lock marker,
            // starting right after the free episodes.
            var nextLockIndex: Int = activity.fullVideoInfo.freeSet

            for (i in statuses.indices) {
                val status: DJXEpisodeStatus = statuses[i]

                val data = VideoItem()
                data.episodeNumber = status.index
                data.isLocked = status.isLocked // 设置是否已解锁
                // The map is keyed by episode number, so position i maps to episode i+1; a missing
                // key counts as not watched.
                data.isHasView = episodeViewMap[i + 1] == true // 是否看过当前剧集

                // With freeSet 3 and lockSet 2, a locked episode at i=3 gets the marker and the
                // next check moves to i=5. If i=3 is unlocked, the check moves to i=4 instead.
                if (nextLockIndex == i) {
                    if (data.isLocked) {
                        // 显示锁标记
                        data.isShowLock = true
                        nextLockIndex += activity.fullVideoInfo.lockSet
                    } else {
                        nextLockIndex += 1
                    }
                }

                episodeItems.add(data)
            }
            // The popup built below reads fullVideoInfo, so this list must be set first.
            activity.fullVideoInfo.dramaList = episodeItems

            // isDestroyOnDismiss(false) keeps the same popup instance across dismissals.
            activity.chooseVideoPopup = XPopup.Builder(activity.mAct)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .moveUpToKeyboard(false)
                .isViewMode(false)
                .asCustom(
                    ChooseVideoPopup(
                        activity.mAct, activity.fullVideoInfo, activity
                    )
                ) as ChooseVideoPopup
            activity.initDramaWidget()

            // 加载短剧 Fragment
            val widget: IDJXWidget? = activity.dramaWidget
            widget?.let {
                // commitAllowingStateLoss lets the fragment replacement run even if the activity
                // state has already been saved.
                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.flCSJContainer, it.fragment
                ).commitAllowingStateLoss()
            }
            // 常亮配置
            activity.findViewById<FrameLayout>(R.id.flCSJContainer).keepScreenOn = true
        }
    }
}

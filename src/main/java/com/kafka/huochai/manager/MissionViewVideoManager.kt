/*
 * Keeps one floating, draggable window that holds a MissionViewVideoView built from the shared
 * packet list, and drives it through public calls that each hop to the UI thread. show builds the
 * window lazily, and rebuilds it when a different activity asks, when isInit is passed, or after
 * setList has flagged a new list; otherwise it only re-shows the existing window. start and pause
 * record the playback state in isStarted, so a newly built view can be started to match. The
 * activity is held through a weak reference, used only to compare with the next caller.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringBackDraggable
import com.kafka.huochai.R
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.data.bean.event.MissionViewVideoClickEvent
import com.kafka.huochai.ui.pages.activity.MainActivity
import com.kafka.huochai.ui.pages.activity.MissionActivity
import com.kafka.huochai.ui.pages.activity.OutsideVideoWebActivity
import com.kafka.huochai.ui.views.widget.MissionViewVideoView
import com.kafka.huochai.util.UMCollection
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * 描述 ：悬浮窗视频
 */
object MissionViewVideoManager {
    private val TAG = MissionViewVideoManager::class.java.simpleName
    private val packetList = arrayListOf<PacketInfo>()
    /**
     * Set by setList and cleared only when showWindow tears the window down, so the next show
     * after a list change always builds a fresh view.
     */
    var isNeedReInit = false
    private var isStarted = false

    var view: MissionViewVideoView? = null
    var missionViewVideoWindow: EasyWindow<*>? = null

    private var activityReference: WeakReference<Activity>? = null

    private fun cancelWindow() {
        missionViewVideoWindow?.cancel()
    }

    private fun pauseView() {
        isStarted = false
        view?.pause()
    }

    /**
     * Any exception from the window while changing visibility is printed and swallowed, so callers
     * never see it.
     */
    private fun setWindowShown(isShow: Boolean) {
        try {
            missionViewVideoWindow?.setWindowVisibility(if (isShow) View.VISIBLE else View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is shown when every packet is both open and openable; an empty list also returns
     * here, since both flags stay false.
     */
    private fun showWindow(isInit: Boolean, mAct: Activity, forceBottom: Boolean) {
        var hasNotOpen = false
        var hasNotCanOpen = false
        packetList.forEach {
            if (!it.isOpen) hasNotOpen = true
            if (!it.isCanOpen) hasNotCanOpen = true
        }
        if (!hasNotCanOpen && !hasNotOpen) {
            return
        }
        var reInitWindow = isInit

        if (activityReference == null) {
            activityReference = WeakReference(mAct)
        } else {
            LogUtil.d(TAG, "mAct:${mAct} | ${activityReference!!.get()}")
            // A collected reference yields null, which never equals mAct, so the window is rebuilt
            // for the new activity.
            if (mAct != activityReference!!.get()) {
                activityReference = WeakReference(mAct)
                reInitWindow = true
            }
        }

        if (reInitWindow || isNeedReInit) {
            missionViewVideoWindow?.cancel()
            missionViewVideoWindow = null
            view?.pause()
            view = null
            isNeedReInit = false
        }

        if (missionViewVideoWindow == null) {
            view = MissionViewVideoView(mAct, packetList, MissionViewVideoCallback())
            // Playback that started before the window was built counts from now.
            if (isStarted) view?.start()
            missionViewVideoWindow = EasyWindow.with(mAct).apply {
                setContentView(view)
                setDraggable(SpringBackDraggable())
                setOutsideTouchable(true)
                // MainActivity gets an EventBus event; any other activity opens MissionActivity,
                // and OutsideVideoWebActivity also logs an analytics action on top of that.
                setOnClickListener(R.id.clViewRoot, object : EasyWindow.OnClickListener<ConstraintLayout> {
                    override fun onClick(easyWindow: EasyWindow<*>?, view: ConstraintLayout?) {
                        if (mAct is MainActivity) {
                            EventBus.getDefault().post(MissionViewVideoClickEvent())

                        } else {
                            MissionActivity.startActivity(mAct)
                        }
                        if (mAct is OutsideVideoWebActivity) {
                            UMCollection.userMainAction("转码页点击红包按钮")
                        }
                    }
                })
                // The y offset is a share of the app screen height: with a 2000 px height,
                // forceBottom gives 500 and the default gives 1500.
                if (forceBottom) {
                    showAsDropDown(mAct.window.decorView, Gravity.TOP, 10000, (ScreenUtils.getAppScreenHeight() * 0.25).toInt())
                } else {
                    showAsDropDown(mAct.window.decorView, Gravity.TOP, 10000, (ScreenUtils.getAppScreenHeight() * 0.75).toInt())
                }
            }
        } else {
            // The reused window keeps its old view, so packet changes show here only through
            // refresh or a rebuild.
            missionViewVideoWindow?.show()
        }
    }

    private fun startView() {
        isStarted = true
        view?.start()
    }

    fun dismiss() {
        ThreadUtils.runOnUiThread {
            cancelWindow()
        }
    }

    fun isEmpty(): Boolean = packetList.isEmpty()

    fun pause() {
        ThreadUtils.runOnUiThread {
            pauseView()
        }
    }

    /**
     * Runs on the caller's thread, unlike the other mutators, and only flags the window for
     * rebuild instead of touching it.
     */
    fun setList(data: ArrayList<PacketInfo>) {
        packetList.clear()
        packetList.addAll(data)
        isNeedReInit = true
    }

    /** The packets a report answered with: the list is replaced and the shown window reads them at once. */
    fun refresh(data: ArrayList<PacketInfo>) {
        ThreadUtils.runOnUiThread {
            setList(data)
            // setList has just set isNeedReInit, so even after this in-place refresh the next show
            // rebuilds the window.
            view?.refresh()
        }
    }

    /**
     * Not posted to the UI thread, and does nothing while no view exists.
     */
    fun setPortrait(isPortrait: Boolean) {
        view?.setPortrait(isPortrait)
    }

    fun setShown(isVisible: Boolean) {
        ThreadUtils.runOnUiThread {
            setWindowShown(isVisible)
        }
    }

    fun show(mAct: Activity, isInit: Boolean = false, forceBottom: Boolean = false) {
        // The mission gate is checked on the caller's thread before the UI hop, so a hidden
        // mission never builds the window.
        if (!HCApplication.isMissionShown()) return
        ThreadUtils.runOnUiThread {
            showWindow(isInit, mAct, forceBottom)
        }

    }

    fun start() {
        ThreadUtils.runOnUiThread {
            startView()
        }
    }
}

/*
 * Shows an episode picker: the drama name, a follow toggle and a six-column grid of numbered
 * episodes. The grid colours and lock marks come from info.dramaList, the current index and a set
 * of viewed indexes. Every setter updates its state and rebuilds the whole grid. Tapping an
 * episode reports its 0-based index and closes the panel.
 */
package com.kafka.huochai.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kafka.huochai.data.bean.FullVideoInfoBean
import com.lxj.xpopup.core.BasePopupView

/** 选集面板的回调：选中第 index 集（从 0 起）、点了收藏 */
interface IOnChooseVideoClickListener {
    fun onChooseVideo(index: Int)
    fun onCollectClick()
}

/**
 * 选集面板：剧名、收藏按钮与全部剧集；正在播的一集标红，看过的变灰，锁住的带锁。
 * 点收藏先切换 info.isFollow 再回调，由页面把新状态提交给服务器
 */
@SuppressLint("ViewConstructor")
class ChooseVideoPopup(context: Context, private val info: FullVideoInfoBean, private val listener: IOnChooseVideoClickListener) :
    BasePopupView(context) {

    /**
     * Starts at 0, so the first episode is red until setCurPlayIndex is called.
     */
    private var curIndex = 0
    private val viewed = HashSet<Int>()
    private lateinit var collectView: TextView
    private lateinit var grid: GridLayout

    init {
        // Viewed indexes are taken from the list once, here. After that they change only through
        // setVideoIsView.
        info.dramaList.forEachIndexed { i, item -> if (item.isHasView) viewed.add(i) }
    }

    override fun createContentView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(32, 32, 32, 32)
        addView(TextView(context).apply { text = info.dramaName; textSize = 16f })
        collectView = TextView(context).apply {
            setPadding(0, 16, 0, 16)
            setOnClickListener {
                // The flag flips before the callback, so the listener reads the new value.
                info.isFollow = !info.isFollow
                refresh()
                listener.onCollectClick()
            }
        }
        addView(collectView)
        grid = GridLayout(context).apply { columnCount = 6 }
        addView(grid)
        refresh()
    }

    private fun refresh() {
        // Setters called before the content exists only change state. The grid is built when
        // createContentView runs.
        if (!::grid.isInitialized) return
        collectView.text = if (info.isFollow) "已收藏" else "收藏"
        grid.removeAllViews()
        info.dramaList.forEachIndexed { i, item ->
            grid.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(20, 20, 20, 20)
                text = if (item.isLocked) "${i + 1}🔒" else "${i + 1}"
                // The current episode shows red even if it has been viewed.
                setTextColor(if (i == curIndex) Color.RED else if (viewed.contains(i)) Color.GRAY else Color.BLACK)
                setOnClickListener {
                    listener.onChooseVideo(i)
                    dismiss()
                }
            })
        }
    }

    fun setIsFollow(isFollow: Boolean) {
        info.isFollow = isFollow
        refresh()
    }

    fun setCurPlayIndex(index: Int) {
        curIndex = index
        refresh()
    }

    fun setVideoIsView(index: Int, isView: Boolean) {
        if (isView) viewed.add(index) else viewed.remove(index)
        refresh()
    }

    /** 从第 start 集（从 1 起）开始解锁 lockSet 集 */
    fun unlockVideo(start: Int, lockSet: Int) {
        // With start = 3 and lockSet = 2, indexes 2 and 3 unlock. The end is capped at the list
        // size.
        for (i in start - 1 until minOf(start - 1 + lockSet, info.dramaList.size)) {
            info.dramaList.getOrNull(i)?.apply { isLocked = false; isShowLock = false }
        }
        refresh()
    }
}

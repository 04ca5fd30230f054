/*
 * Inflates the floating red-packet view, shows the text from callback.text(packets), and pulses
 * that text between scale 1 and 1.1 in an endless 1.2 s loop. start arms one 30 s timer. If pause
 * does not cancel it first, the timer calls onEpisodeWatched with the same packets list. Each
 * start restarts the timer from zero, so only an unbroken 30 s run counts. The caller calls
 * refresh once the packets have changed.
 */
package com.kafka.huochai.ui.views.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.manager.MissionViewVideoCallback

/**
 * 看剧红包悬浮窗的内容：红包图标上的文案，播放时轻轻跳动；竖屏时稍大。
 * 开始播放后连续播满 EPISODE_MILLIS 算看了一集，交给 callback 上报
 */
class MissionViewVideoView(
    activity: Activity,
    private val packets: ArrayList<PacketInfo>,
    private val callback: MissionViewVideoCallback
) : FrameLayout(activity) {

    private val tvText: TextView
    private val animator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        // scaleY copies scaleX, so the text grows evenly in both directions.
        addUpdateListener { tvText.scaleX = it.animatedValue as Float; tvText.scaleY = tvText.scaleX }
    }

    private val watched = Runnable { callback.onEpisodeWatched(packets) }

    init {
        LayoutInflater.from(activity).inflate(R.layout.view_mission_view_video, this, true)
        tvText = findViewById(R.id.tvPacketText)
        refresh()
        animator.start()
    }

    /** packets 换了内容（上报之后）时重读文案 */
    fun refresh() {
        tvText.text = callback.text(packets)
    }

    fun start() {
        // A paused animator continues from where it stopped, a never-started one is started, and a
        // running one is left alone.
        if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
        // Cancelling first keeps at most one report pending, so repeated start calls cannot stack.
        removeCallbacks(watched)
        postDelayed(watched, EPISODE_MILLIS)
    }

    fun pause() {
        animator.pause()
        removeCallbacks(watched)
    }

    fun setPortrait(isPortrait: Boolean) {
        // Landscape shrinks the whole view to 0.8 of its size.
        val scale = if (isPortrait) 1f else 0.8f
        scaleX = scale
        scaleY = scale
    }

    private companion object {
        const val EPISODE_MILLIS = 30_000L
    }
}

/*
 * Plays a drama's intro video in a full-size player, with a button that leads to the full episode
 * page. The caller passes the VideoItem, MediaSource, a feed flag and tracking params as intent
 * extras. onCreate copies the item into the bound states, adds a new VideoView to the layout's
 * container, binds the source and starts playback. ClickProxy is bound to the layout: it toggles
 * playback, closes the page, or reports the click and opens FullVideoActivity before finishing.
 * states is lateinit, so initViewModel must run before getDataBindingConfig reads it.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.playback.widgets.RatioFrameLayout
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.R
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 大屏视频页：播放短剧的简介视频，点“观看完整短剧”进入全集页，点画面暂停或继续
 */
class HomeBigVideoActivity : BaseActivity() {

    companion object {
        /**
         * Item and source go in as Serializable extras and onCreate reads them back the same way,
         * so every value in params must be serializable too.
         */
        fun startActivity(act: Activity, item: VideoItem, source: MediaSource, fromFeed: Boolean, params: HashMap<String, Any?>) {
            act.startActivity(Intent(act, HomeBigVideoActivity::class.java)
                .putExtra("videoItem", item).putExtra("mediaSource", source)
                .putExtra("fromFeed", fromFeed).putExtra("params", params))
        }
    }

    /**
     * Layout state: the item shown, the full-video button label, and the flags for the animation
     * and the pause icon.
     */
    class HomeBigVideoStates : StateHolder() {
        val videoItem = State(VideoItem())
        val nextBtnText = State("")
        val isAnimShown = State(false)
        val isPauseShown = State(false)
    }

    inner class ClickProxy {
        fun videoClick() {
            if (videoView.isPlaying) videoView.pausePlayback() else videoView.startPlayback()
            // The pause icon follows the player state as read right after the toggle.
            states.isPauseShown.set(!videoView.isPlaying)
        }

        fun onCloseClick() = finish()

        @Suppress("UNCHECKED_CAST")
        fun onFullVideoClick() {
            // Reports with the params the caller passed in; a missing extra is passed on as null.
            UMCollection.clickEvent("big_video", "观看完整短剧", "goto_detail_page", null,
                intent.getSerializableExtra("params") as HashMap<String, Any?>?)
            // The !! holds because videoItem starts as an empty VideoItem and onCreate only ever
            // replaces it with a non-null extra.
            FullVideoActivity.startActivity(mAct, FullVideoActivity.COME_FROM_OTHER, states.videoItem.get()!!)
            finish()
        }
    }

    private lateinit var states: HomeBigVideoStates
    private lateinit var videoView: VideoView

    override fun initViewModel() {
        states = getActivityScopeViewModel(HomeBigVideoStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_big_video, 41, states).addBindingParam(9, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("videoItem") as VideoItem?)?.let { states.videoItem.set(it) }
        states.nextBtnText.set("观看完整短剧")
        videoView = VideoView(mAct)
        findViewById<RatioFrameLayout>(R.id.videoViewContainer).addView(videoView)
        (intent.getSerializableExtra("mediaSource") as MediaSource?)?.let { videoView.bindDataSource(it) }
        videoView.startPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page pauses the video and shows the pause icon, so the icon matches the
        // stopped player; a tap on the picture resumes it through videoClick.
        videoView.pausePlayback()
        states.isPauseShown.set(true)
    }
}

/*
 * Plays a local video file in a VideoView, taking the path and title from the launching intent.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import com.kafka.huochai.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 离线缓存播放：播放下载到本地的视频文件
 */
class CacheVideoPlayActivity : BaseActivity() {

    companion object {
        /**
         * path goes straight to setVideoPath, so it must point at a playable local file.
         */
        fun startActivity(act: Activity, path: String, title: String) =
            act.startActivity(Intent(act, CacheVideoPlayActivity::class.java).putExtra("path", path).putExtra("title", title))
    }

    class CacheVideoStates : StateHolder() {
        val title = State("")
    }

    private lateinit var states: CacheVideoStates

    override fun initViewModel() {
        states = getActivityScopeViewModel(CacheVideoStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_cache_video_play, 41, states)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings rather than null.
        states.title.set(intent.getStringExtra("title").orEmpty())
        // Runs after super.onCreate has set the layout, so the VideoView can be found. Playback
        // starts immediately.
        findViewById<VideoView>(R.id.videoView).apply {
            setVideoPath(intent.getStringExtra("path").orEmpty())
            start()
        }
    }
}

package com.kafka.huochai.ui.pages.activity

import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 大屏视频页（剧集简介视频）。这里只有布局绑定读取的状态与点击代理，页面本身在它的 issue 中完成。
 */
class HomeBigVideoActivity {

    class HomeBigVideoStates : StateHolder() {
        val videoItem = State(VideoItem())
        val nextBtnText = State("")
        val isAnimShown = State(false)
        val isPauseShown = State(false)
    }

    inner class ClickProxy {
        fun videoClick() {}
        fun onCloseClick() {}
        fun onFullVideoClick() {}
    }
}

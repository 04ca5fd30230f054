package com.kafka.huochai.ui.pages.activity

import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 站外视频播放页。这里只有布局绑定读取的状态与点击代理，页面本身在它的 issue 中完成。
 */
class OutsideVideoWebActivity {

    class OutsideVideoStates : StateHolder() {
        val formatTip = State("")
        val isThirdTipsShown = State(false)
        val isFullAdClick = State(false)
        val statusBarHeight = State(0)
        val title = State("")
        val isDownloadShown = State(false)
        val isScreenCastShown = State(false)
        val progress = State(0)
        val isWarmTipShown = State(false)
        val isAnimShown = State(false)
        val isAdInTop = State(false)
        val isLoadingShown = State(false)
        val secondTitle = State("")
    }

    inner class ClickProxy {
        fun onCloseClick() {}
        fun onDownloadClick() {}
        fun onScreenCastClick() {}
        fun onMoreClick() {}
        fun onLoadingClick() {}
    }
}

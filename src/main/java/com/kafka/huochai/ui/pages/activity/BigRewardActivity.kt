package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.data.bean.BigRewardConfigBean
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 大额奖励广告墙。这里只有布局绑定读取的状态与点击代理，页面本身在它的 issue 中完成。
 */
class BigRewardActivity {

    class BigRewardStates : StateHolder() {
        val configBean = State(BigRewardConfigBean())
        val downTime = State("")
        val isShowTimeCountDown = State(true)
        val statusBarHeight = State(0)
    }

    inner class ClickProxy {
        fun closeClick() {}
    }
}

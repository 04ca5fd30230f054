package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import com.kafka.huochai.data.bean.BigRewardConfigBean
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 大额奖励广告墙。这里只有布局绑定读取的状态与点击代理，页面本身在它的 issue 中完成。
 */
class BigRewardActivity {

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
        fun closeClick() {}
    }
}

/*
 * Shows the membership status from the server as three lines of text in one TextView. The
 * requester is created as an activity-scoped view model and registered as a lifecycle observer.
 * onCreate subscribes to its vip info result and then sends the request, so the text fills in only
 * when a result arrives.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.kafka.huochai.R
import com.kafka.huochai.domain.request.OutsideVideoRequester
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 会员分摊：显示服务器给的会员状态（是否会员、微信绑定、剩余免费下载次数）
 */
class VipShareOpenActivity : BaseActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, VipShareOpenActivity::class.java))
    }

    class VipShareOpenStates : StateHolder()

    private lateinit var states: VipShareOpenStates
    private lateinit var requester: OutsideVideoRequester

    override fun initViewModel() {
        states = getActivityScopeViewModel(VipShareOpenStates::class.java)
        requester = getActivityScopeViewModel(OutsideVideoRequester::class.java)
        // Adds the requester to this activity's lifecycle observers, so it receives the activity's
        // lifecycle events.
        lifecycle.addObserver(requester)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_vip_share_open, 41, states)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each result replaces the whole text. For example, a non-member with a bound account and
        // 3 downloads left reads "not opened", "bound", then "3 times" on three lines.
        requester.vipInfoResult.observe(this) {
            findViewById<TextView>(R.id.tvVipInfo).text = (if (it.isVip) "会员已开通" else "会员未开通") +
                "\n微信" + (if (it.isBindWechat) "已绑定" else "未绑定") + "\n剩余免费下载 ${it.freeDownloadNum} 次"
        }
        requester.getFastPlayVipInfo()
    }
}

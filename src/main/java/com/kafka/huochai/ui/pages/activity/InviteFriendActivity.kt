/*
 * Builds an invite link from the API base URL and the deviceId entry of the shared request
 * headers, and shows it in a TextView. Tapping share hands "一起来看剧：" plus the link to the system
 * share sheet as plain text. The activity keeps no state of its own; the empty holder only feeds
 * the data binding.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.kafka.huochai.R
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.repository.DataRepository
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 邀请好友：显示带本机设备标识的邀请链接，并交给系统分享
 */
class InviteFriendActivity : BaseActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, InviteFriendActivity::class.java))
    }

    class InviteFriendStates : StateHolder()

    private lateinit var states: InviteFriendStates

    override fun initViewModel() {
        states = getActivityScopeViewModel(InviteFriendStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_invite_friend, 41, states)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the headers hold no deviceId, the from parameter stays empty and nothing fails.
        val link = APIs.BASE_URL + "/invite?from=" + DataRepository.requestHeaders["deviceId"].orEmpty()
        findViewById<TextView>(R.id.tvInviteLink).text = link
        findViewById<TextView>(R.id.tvInviteShare).setOnClickListener {
            // createChooser always shows the app picker instead of a remembered default app.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "一起来看剧：$link"), "分享给好友"))
        }
    }
}

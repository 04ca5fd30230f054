/*
 * Lets the user copy an invite link, built from the server base URL and the device id in the
 * repository's request headers, or open the full invite page. The copy action lives in ClickProxy,
 * which the layout binds. The invite page button gets a direct listener in onViewCreated.
 */
package com.kafka.huochai.ui.pages.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.ui.pages.activity.InviteFriendActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 邀请好友：复制带本机设备标识的邀请链接
 */
class InviteFriendFragment : BaseFragment() {

    companion object {
        fun newInstance() = InviteFriendFragment()
    }

    class InviteFriendStates : StateHolder()

    private lateinit var states: InviteFriendStates

    override fun initViewModel() {
        states = getFragmentScopeViewModel(InviteFriendStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_invite_friend, 41, states).addBindingParam(9, ClickProxy())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This button uses a direct listener instead of the binding proxy.
        view.findViewById<View>(R.id.tvInvitePage).setOnClickListener { InviteFriendActivity.startActivity(mActivity) }
    }

    inner class ClickProxy {
        fun onCopyClick() {
            // A missing deviceId header leaves the from parameter blank instead of inserting the
            // text null.
            val link = APIs.BASE_URL + "/invite?from=" + DataRepository.requestHeaders["deviceId"].orEmpty()
            (mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("invite", link))
            ToastUtils.showShort("邀请链接已复制，快去分享给好友吧")
        }
    }
}

/*
 * Shows the app version and opens the agreement and privacy pages through CommonWebviewActivity.
 * The version text is set once, when the state holder is obtained.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.kafka.huochai.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 关于我们：版本号，用户协议与隐私政策入口
 */
class AboutUsActivity : BaseActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, AboutUsActivity::class.java))
    }

    class AboutUsStates : StateHolder() {
        val version = State("")
    }

    private lateinit var states: AboutUsStates

    override fun initViewModel() {
        states = getActivityScopeViewModel(AboutUsStates::class.java)
        // Runs in initViewModel, which BaseActivity calls before binding, so the version is
        // already in the state when the layout first binds.
        states.version.set("版本 " + AppUtils.getAppVersionName())
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_about_us, 41, states).addBindingParam(9, ClickProxy())

    inner class ClickProxy {
        fun onBackClick() = finish()
        // Types 1 and 2 select the user agreement and the privacy policy in
        // CommonWebviewActivity's page map.
        fun onAgreementClick() = CommonWebviewActivity.startActivity(mAct, 1)
        fun onPrivacyClick() = CommonWebviewActivity.startActivity(mAct, 2)
    }
}

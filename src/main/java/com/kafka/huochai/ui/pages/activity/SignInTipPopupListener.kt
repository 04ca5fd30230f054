/*
 * Relays sign-in popup callbacks to MainActivity: refreshSignIn refreshes the sign status and,
 * only if missionFragment has been initialised, the fragment's sign-in view; onSignInClick does
 * nothing.
 */
package com.kafka.huochai.ui.pages.activity

import com.kafka.huochai.ui.views.SignInPopup

class SignInTipPopupListener(private val activity: MainActivity): SignInPopup.IOnSignInTipPopupInterface {
    override fun onSignInClick(popup: SignInPopup) {

    }

    override fun refreshSignIn() {
        activity.refreshSignStatus(true)
        // missionFragment 可能尚未初始化
        val fragment = try {
            activity.missionFragment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        fragment?.onRefreshSignIn()
    }

}

package com.kafka.huochai.ui.pages.activity

import android.text.TextUtils
import android.webkit.ValueCallback
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.ui.views.IOnPayStatusListener
import com.kafka.huochai.util.UMCollection
import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Ref

class PayStatusListener(
    private val updateLandscape: Ref.BooleanRef,
    private val activity: OutsideVideoWebActivity,
) : IOnPayStatusListener {
    override fun onPayCancel() {
    }

    override fun onPaySuccess() {
            // Clearing the flag makes a PayPopupDismissCallback holding the same flag skip its landscape
            // update.
            updateLandscape.element = false
            if (activity.isPayForDownload) {
                // The flag is cleared before reporting, so the download report is sent once.
                activity.isPayForDownload = false
                activity.requester.reportUserDownload(
                    false,
                    0,
                    1
                )
            }
            UMCollection.userMainAction("转码页会员支付成功")
            activity.pageWebView?.evaluateJavascript("vipStatusChange(true)",
                ValueCallback { value -> onEvaluateResult(value) })
            activity.isVip = true
            // With a free experience the page just resumes. Otherwise a saved video starts fast
            // play, and an unsaved one has videoInfoJson parsed as a JSON map and saved to the cloud.
            if (activity.hasFreeExperience) {
                activity.resumeAfterPopup()
            } else {
                if (activity.isSaved) {
                    activity.startFastPlay()
                } else {
                    // A null or empty videoInfoJson skips the cloud save.
                    if (!TextUtils.isEmpty(activity.videoInfoJson)) {
                        val map = GsonUtils.fromJson<HashMap<*,*>>(
                            activity.videoInfoJson,
                            object : TypeToken<HashMap<*,*>>() {}.type
                        )
                        activity.requester.saveVideo2Cloud(map)
                    }
                }
            }
    }

    private fun onEvaluateResult(value: String?) {
    }

    override fun onNeedBindWechat() {
            // Clearing the flag here means the bind-WeChat path also skips the landscape update.
            updateLandscape.element = false
            activity.isAdFullScreen = true
            XPopup.Builder(activity.mAct)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .dismissOnBackPressed(true)
                .setPopupCallback(NeedBindWechatPopupCallback(activity))
                .asCustom(activity.loginPopup).show()
    }
}

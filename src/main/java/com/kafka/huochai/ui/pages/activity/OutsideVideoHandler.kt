/*
 * Runs the outside video page's queued work on the given looper. Each message's what is matched
 * against message ids held by the activity. The handler then dismisses the loading popup if one
 * exists, requests native ad config, or shows an interstitial; the login-check message is accepted
 * but does nothing.
 */
package com.kafka.huochai.ui.pages.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.kafka.huochai.app.AdCodes

/**
 * 外部视频页面的内部Handler。
 *
 * 处理loading弹窗消失、原生广告配置请求和插屏广告展示。
 */
class OutsideVideoHandler(
    private val activity: OutsideVideoWebActivity,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            activity.loadingMessageWhat -> {
                if (activity.loadingPopup != null) {
                    activity.dismissLoadingPopup()
                }
            }

            activity.checkLoginMessage -> {
            }

            // Both flags are reset before the request goes out, and the request uses the second
            // value of the slot pair.
            activity.adConfigMessage -> {
                activity.adClosed = false
                activity.isPageFinished = true
                activity.adConfigRequester.getAdConfig(AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11.second)
            }

            activity.interstitialMessage -> {
                activity.showInterstitialAd()
            }
        }
    }
}

/*
 * Receives WeChat SDK callbacks: every intent, first or new, goes to the application's WeChat API
 * with this activity as the handler, and the activity then finishes without showing anything. Only
 * auth responses are used: ShareUtils.onWechatAuth gets the auth code when errCode is 0, and null
 * for any other result.
 */
package com.kafka.huochai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.util.ShareUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页：微信把授权结果交到 <applicationId>.wxapi.WXEntryActivity，交给 ShareUtils 后关闭
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HCApplication.getInstance().wechatApi.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HCApplication.getInstance().wechatApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) ShareUtils.onWechatAuth(if (resp.errCode == 0) resp.code else null)
    }
}

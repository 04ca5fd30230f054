/*
 * Stand-in for the WeChat open SDK's IWXAPI: the SDK is not served by the registries reached
 * here (Maven Central, Debian, npm). See WXAPIFactory for how requests are answered.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

/*
 * Stand-in for the WeChat open SDK's BaseResp: the SDK is not served by the registries reached
 * here (Maven Central, Debian, npm).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}

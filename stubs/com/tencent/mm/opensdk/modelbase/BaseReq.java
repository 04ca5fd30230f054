/*
 * Stand-in for the WeChat open SDK's BaseReq: the SDK is not served by the registries reached
 * here (Maven Central, Debian, npm).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}

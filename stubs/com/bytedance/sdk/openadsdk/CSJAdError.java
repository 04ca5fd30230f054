/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's CSJAdError: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

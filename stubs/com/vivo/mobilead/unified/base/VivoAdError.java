/*
 * Stand-in for the vivo ad SDK's VivoAdError: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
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

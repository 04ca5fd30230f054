/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSError: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.common;

public class AMPSError {
    private final int code;
    private final String message;

    public AMPSError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

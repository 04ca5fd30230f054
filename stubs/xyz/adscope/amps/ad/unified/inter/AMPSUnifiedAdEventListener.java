/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedAdEventListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

public interface AMPSUnifiedAdEventListener {
    void onADExposed();

    void onADClicked();

    void onADExposeError(int code, String msg);
}

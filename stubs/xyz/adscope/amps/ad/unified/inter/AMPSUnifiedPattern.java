/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedPattern: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

public class AMPSUnifiedPattern {
    public static final int AD_PATTERN_UNKNOWN = 0;
    public static final int AD_PATTERN_TEXT_IMAGE = 1;
    public static final int AD_PATTERN_3_IMAGES = 2;
    public static final int AD_PATTERN_VIDEO = 3;
}

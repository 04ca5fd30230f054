/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedNativeAdError: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified;

/** Only a parameter type of AMPSUnifiedVideoListener.onVideoError; the stand-in's ads have no video. */
public class AMPSUnifiedNativeAdError {
}

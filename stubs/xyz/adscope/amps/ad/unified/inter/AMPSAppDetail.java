/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSAppDetail: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

/** A download ad's app details; the stand-in's getAppDetail() is null (its downloads need a download listener). */
public interface AMPSAppDetail {
    String getAppName();

    String getAppVersion();

    String getAppDeveloper();

    String getAppPermissionInfo();

    String getAppPrivacyPolicy();

    String getAppDescription();
}

/*
 * Stand-in for the GDT (Tencent) ad SDK's DownAPPConfirmPolicy, which the app hands to the CSJ
 * mediation as a slot extra: the SDK is not served by any registry reached here (Maven Central,
 * Debian, npm).
 */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}

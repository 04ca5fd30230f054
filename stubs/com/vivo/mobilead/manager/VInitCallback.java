/*
 * Stand-in for the vivo ad SDK's VInitCallback: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}

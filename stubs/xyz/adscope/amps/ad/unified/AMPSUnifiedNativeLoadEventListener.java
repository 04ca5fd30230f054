/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedNativeLoadEventListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified;

import java.util.List;

import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.adscope.amps.common.AMPSError;

public abstract class AMPSUnifiedNativeLoadEventListener {
    public abstract void onAmpsAdLoad(List<AMPSUnifiedNativeItem> items);

    public abstract void onAmpsAdFailed(AMPSError error);
}

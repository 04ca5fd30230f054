/*
 * Stand-in for the AMPS (Adscope) ad SDK's image view of a native item (isViewObject items): the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.inter;

import android.view.View;

public interface AMPSUnifiedImageView {
    View getView();
}

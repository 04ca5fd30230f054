/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedMediaViewStub (media area of a self-render ad layout): the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMPSUnifiedMediaViewStub extends FrameLayout {
    public AMPSUnifiedMediaViewStub(Context context) {
        super(context);
    }

    public AMPSUnifiedMediaViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

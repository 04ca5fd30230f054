/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSUnifiedRootContainer (root view of a self-render ad layout): the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.unified.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AMPSUnifiedRootContainer extends RelativeLayout {
    public AMPSUnifiedRootContainer(Context context) {
        super(context);
    }

    public AMPSUnifiedRootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

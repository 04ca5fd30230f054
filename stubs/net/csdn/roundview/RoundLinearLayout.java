/*
 * Stand-in for RoundView's RoundLinearLayout: RoundView is not served by the registries reached here
 * (Maven Central, Debian, npm). A plain LinearLayout; the rounded-corner drawing is left out.
 */
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

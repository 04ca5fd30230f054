/*
 * Stand-in for RoundView's RoundTextView: RoundView is not served by the registries reached here
 * (Maven Central, Debian, npm). A plain TextView; the rounded-corner drawing is left out.
 */
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

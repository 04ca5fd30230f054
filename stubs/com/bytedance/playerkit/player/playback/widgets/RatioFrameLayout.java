/*
 * Stand-in for the Volc playerkit's RatioFrameLayout: not served by any registry reached here.
 * Layouts use it as the container of a video view; it lays out as a FrameLayout.
 */
package com.bytedance.playerkit.player.playback.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {
    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

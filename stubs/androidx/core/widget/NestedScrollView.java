/*
 * Stand-in for androidx.core.widget.NestedScrollView (androidx.core): the AAR is only on Google's
 * Maven, which is not reachable here. The search page's history block scrolls in one; it scrolls
 * as the framework ScrollView does.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Extends ScrollView, while the library's class extends FrameLayout and nests scrolls by default.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

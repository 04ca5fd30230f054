/*
 * Stand-in for the Android design support library's android.support.design.widget.CoordinatorLayout:
 * the support library is served only by Google's Maven, not reachable here, and the served
 * SmartRefreshLayout kernel 2.1.0 tests its parent view against this type. Nothing here creates one.
 */
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Cannot be instantiated, unlike the library's view, so instanceof checks against it always fail.
 */
public abstract class CoordinatorLayout extends ViewGroup {
    private CoordinatorLayout(Context context) {
        super(context);
    }
}

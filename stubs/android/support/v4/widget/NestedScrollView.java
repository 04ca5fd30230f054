/*
 * Stand-in for the Android support library's android.support.v4.widget.NestedScrollView: the
 * support library is served only by Google's Maven, not reachable here, and the served
 * SmartRefreshLayout kernel 2.1.0 tests views against this type when it flings them. Nothing here
 * creates one.
 */
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Cannot be instantiated, unlike the library's NestedScrollView, so instanceof tests against it
 * always fail.
 */
public abstract class NestedScrollView extends FrameLayout {
    private NestedScrollView(Context context) {
        super(context);
    }
}

/*
 * Stand-in for the Android support library's android.support.v4.view.ViewPager: the support
 * library is served only by Google's Maven, not reachable here, and the served SmartRefreshLayout
 * kernel 2.1.0 tests its content views against this type. Nothing here creates one.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Cannot be instantiated, unlike the library's ViewPager, so instanceof tests against it always
 * fail.
 */
public abstract class ViewPager extends ViewGroup {
    private ViewPager(Context context) {
        super(context);
    }
}

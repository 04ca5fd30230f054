/*
 * Stand-in for the Android support library's android.support.v4.view.ViewCompat: the support
 * library is served only by Google's Maven, not reachable here, and the served SmartRefreshLayout
 * kernel 2.1.0 calls it. Goes to the framework View.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    /**
     * Needs API 21 or later, unlike the library, which falls back on older platforms.
     */
    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }
}

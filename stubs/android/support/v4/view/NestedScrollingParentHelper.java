/*
 * Stand-in for the Android support library's android.support.v4.view.NestedScrollingParentHelper:
 * the support library is served only by Google's Maven, not reachable here, and the served
 * SmartRefreshLayout kernel 2.1.0 keeps its nested-scroll axes in one. Holds the accepted axes.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollingParentHelper {
    private int axes;

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
    }

    public void onNestedScrollAccepted(View child, View target, int axes) {
        this.axes = axes;
    }

    public int getNestedScrollAxes() {
        return axes;
    }

    public void onStopNestedScroll(View target) {
        axes = 0;
    }
}

/*
 * Stand-in for the Android support library's android.support.v4.view.NestedScrollingChildHelper:
 * the support library is served only by Google's Maven, not reachable here, and the served
 * SmartRefreshLayout kernel 2.1.0 passes nested scrolls to its own parents through one. Finds the
 * first ancestor that accepts a nested scroll and hands it the scroll and fling calls through the
 * framework's ViewParent methods.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewParent;

/**
 * Holds one parent, for touch scrolls only; the library's helper adds typed overloads with a
 * second parent for non-touch scrolls.
 */
public class NestedScrollingChildHelper {
    private final View view;
    private ViewParent parent;
    private boolean enabled;
    private final int[] location = new int[2];

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    /**
     * Stops a running scroll only when going from enabled to disabled; the library's helper stops
     * it through the view whenever scrolling was enabled, even when enabling again.
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            stopNestedScroll();
        }
        this.enabled = enabled;
    }

    public boolean startNestedScroll(int axes) {
        if (parent != null) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        View child = view;
        ViewParent p = view.getParent();
        while (p != null) {
            if (p.onStartNestedScroll(child, view, axes)) {
                parent = p;
                p.onNestedScrollAccepted(child, view, axes);
                return true;
            }
            if (p instanceof View) {
                child = (View) p;
            }
            p = p.getParent();
        }
        return false;
    }

    public void stopNestedScroll() {
        if (parent != null) {
            ViewParent p = parent;
            parent = null;
            p.onStopNestedScroll(view);
        }
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        if (!enabled || parent == null) {
            return false;
        }
        if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        view.getLocationInWindow(location);
        int startX = location[0];
        int startY = location[1];
        parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (offsetInWindow != null) {
            view.getLocationInWindow(location);
            offsetInWindow[0] = location[0] - startX;
            offsetInWindow[1] = location[1] - startY;
        }
        return true;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        if (!enabled || parent == null) {
            return false;
        }
        if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        view.getLocationInWindow(location);
        int startX = location[0];
        int startY = location[1];
        int[] used = consumed != null ? consumed : new int[2];
        used[0] = 0;
        used[1] = 0;
        parent.onNestedPreScroll(view, dx, dy, used);
        if (offsetInWindow != null) {
            view.getLocationInWindow(location);
            offsetInWindow[0] = location[0] - startX;
            offsetInWindow[1] = location[1] - startY;
        }
        return used[0] != 0 || used[1] != 0;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return enabled && parent != null && parent.onNestedFling(view, velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return enabled && parent != null && parent.onNestedPreFling(view, velocityX, velocityY);
    }
}

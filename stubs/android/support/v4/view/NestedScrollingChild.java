/*
 * Stand-in for the Android support library's android.support.v4.view.NestedScrollingChild: the support library
 * is served only by Google's Maven, not reachable here, and the served SmartRefreshLayout kernel
 * 2.1.0 is built against it. The kernel only implements it or tests views against it, so it has
 * no members.
 */
package android.support.v4.view;

public interface NestedScrollingChild {
}

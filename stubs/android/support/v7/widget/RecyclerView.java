/*
 * Stand-in for the Android support library's android.support.v7.widget.RecyclerView: the support
 * library is served only by Google's Maven, not reachable here, and the served SmartRefreshLayout
 * kernel 2.1.0 tests views against this type when it flings them (the app's lists are
 * androidx RecyclerViews, never this type). Nothing here creates one.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Cannot be instantiated, unlike the library's RecyclerView, so instanceof tests against it always
 * fail.
 */
public abstract class RecyclerView extends ViewGroup {
    private RecyclerView(Context context) {
        super(context);
    }
}

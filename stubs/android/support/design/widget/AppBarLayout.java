/*
 * Stand-in for the Android design support library's android.support.design.widget.AppBarLayout:
 * the support library is served only by Google's Maven, not reachable here, and the served
 * SmartRefreshLayout kernel 2.1.0 checks for it (its check cannot even load without this type).
 * Nothing here creates one, so the kernel's check always finds none.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Abstract, with a private constructor, so none can exist, unlike the library's concrete,
 * inflatable AppBarLayout.
 */
public abstract class AppBarLayout extends LinearLayout {
    private AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

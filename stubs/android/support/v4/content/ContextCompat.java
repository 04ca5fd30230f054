/*
 * Stand-in for the Android support library's android.support.v4.content.ContextCompat: the support
 * library is served only by Google's Maven, not reachable here, and the served SmartRefreshLayout
 * kernel 2.1.0 reads colours through it. Goes to the framework Context.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    protected ContextCompat() {
    }

    /**
     * Needs API 23 or later; the library also covers older platforms.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}

/*
 * Stand-in for androidx.appcompat.content.res.AppCompatResources: appcompat is only on Google's
 * Maven, not reachable here. Glide loads placeholder and error drawables through it; the
 * framework's Context.getDrawable does the work.
 */
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Has no vector backport or tinting, both of which AppCompat's lookup adds.
        return context.getDrawable(resId);
    }
}

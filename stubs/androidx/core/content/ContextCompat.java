/*
 * Stand-in for androidx.core.content.ContextCompat (androidx.core): Google's Maven, which serves it,
 * is not reachable here. The app reads colours through it and the served Glide AAR reads drawables
 * and permissions; each call goes to the framework's Context.
 */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Has no null check; the library throws IllegalArgumentException for a null permission.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}

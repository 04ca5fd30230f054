/*
 * Stand-in for androidx.core.app.NotificationManagerCompat (androidx core): the AAR is only on
 * Google's Maven, which is not reachable here. blankj's ToastUtils asks it whether notifications
 * are on before it shows a toast; it answers from the platform NotificationManager.
 */
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        // Needs API 24 or later; the library answers older platforms through AppOpsManager.
        return manager.areNotificationsEnabled();
    }
}

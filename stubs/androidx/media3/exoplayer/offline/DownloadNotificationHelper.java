/*
 * Stand-in for media3's DownloadNotificationHelper: media3 is served only by Google's Maven, which
 * is not reachable here. Builds the download service's progress notification on its channel,
 * creating the channel when it is missing.
 */
package androidx.media3.exoplayer.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

public final class DownloadNotificationHelper {
    private final String channelId;

    public DownloadNotificationHelper(Context context, String channelId) {
        this.channelId = channelId;
    }

    public Notification buildProgressNotification(Context context, int smallIcon,
            PendingIntent contentIntent, String message, List<Download> downloads,
            int notMetRequirements) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // This stub creates the missing channel; in media3 the helper does not, and
        // DownloadService creates it when built with a channel id.
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId,
                    NotificationManager.IMPORTANCE_LOW));
        }
        float total = 0;
        int known = 0;
        for (Download download : downloads) {
            // Averages every download's percent whatever its state; media3 counts only downloads
            // that are downloading or restarting.
            float percent = download.getPercentDownloaded();
            if (percent >= 0) {
                total += percent;
                known++;
            }
        }
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setContentText(message)
                .setOngoing(!downloads.isEmpty())
                .setProgress(100, known == 0 ? 0 : (int) (total / known), known == 0 && !downloads.isEmpty());
        return builder.build();
    }
}

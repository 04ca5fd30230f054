/*
 * Stand-in for media3's DownloadService: media3 is served only by Google's Maven, which is not
 * reachable here. An Android service that applies the commands its static send* methods start it
 * with (add, stop reason, remove, remove all) to the DownloadManager its subclass gives. Started
 * in the foreground when asked, with its subclass's notification.
 */
package androidx.media3.exoplayer.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.List;

public abstract class DownloadService extends Service {
    public static final String ACTION_ADD_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String ACTION_REMOVE_ALL_DOWNLOADS = "androidx.media3.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS";
    public static final String ACTION_SET_STOP_REASON = "androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_STOP_REASON = "stop_reason";
    public static final String KEY_FOREGROUND = "foreground";
    private static final String KEY_URI = "download_uri";
    private static final String KEY_DATA = "download_data";

    public static final int FOREGROUND_NOTIFICATION_ID_NONE = 0;

    private final int foregroundNotificationId;

    protected DownloadService(int foregroundNotificationId) {
        this.foregroundNotificationId = foregroundNotificationId;
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Notification getForegroundNotification(List<Download> downloads,
            int notMetRequirements);

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
            DownloadRequest request, boolean foreground) {
        start(context, intent(context, clazz, ACTION_ADD_DOWNLOAD, foreground)
                .putExtra(KEY_CONTENT_ID, request.id)
                .putExtra(KEY_URI, request.uri.toString())
                .putExtra(KEY_DATA, request.data), foreground);
    }

    public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz,
            String id, boolean foreground) {
        start(context, intent(context, clazz, ACTION_REMOVE_DOWNLOAD, foreground)
                .putExtra(KEY_CONTENT_ID, id), foreground);
    }

    public static void sendRemoveAllDownloads(Context context,
            Class<? extends DownloadService> clazz, boolean foreground) {
        start(context, intent(context, clazz, ACTION_REMOVE_ALL_DOWNLOADS, foreground), foreground);
    }

    public static void sendSetStopReason(Context context, Class<? extends DownloadService> clazz,
            String id, int stopReason, boolean foreground) {
        start(context, intent(context, clazz, ACTION_SET_STOP_REASON, foreground)
                .putExtra(KEY_CONTENT_ID, id)
                .putExtra(KEY_STOP_REASON, stopReason), foreground);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager manager = getDownloadManager();
        String action = intent == null ? null : intent.getAction();
        if (ACTION_ADD_DOWNLOAD.equals(action)) {
            manager.addDownload(new DownloadRequest.Builder(intent.getStringExtra(KEY_CONTENT_ID),
                    Uri.parse(intent.getStringExtra(KEY_URI)))
                    .setData(intent.getByteArrayExtra(KEY_DATA)).build());
        } else if (ACTION_REMOVE_DOWNLOAD.equals(action)) {
            manager.removeDownload(intent.getStringExtra(KEY_CONTENT_ID));
        } else if (ACTION_REMOVE_ALL_DOWNLOADS.equals(action)) {
            manager.removeAllDownloads();
        } else if (ACTION_SET_STOP_REASON.equals(action)) {
            manager.setStopReason(intent.getStringExtra(KEY_CONTENT_ID),
                    intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
        }
        if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)
                && foregroundNotificationId != FOREGROUND_NOTIFICATION_ID_NONE) {
            // Shown once per command, with unmet requirements passed as 0; media3 passes its
            // manager's unmet requirements and keeps updating the notification while downloads
            // run.
            startForeground(foregroundNotificationId,
                    getForegroundNotification(manager.getCurrentDownloads(), 0));
        }
        // Returns START_NOT_STICKY, and the service never stops itself; media3 returns
        // START_STICKY and calls stopSelf once its manager is idle.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; media3's DownloadService throws UnsupportedOperationException from onBind.
        return null;
    }

    private static Intent intent(Context context, Class<? extends DownloadService> clazz,
            String action, boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
    }

    private static void start(Context context, Intent intent, boolean foreground) {
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

/*
 * Stand-in for media3's DownloadManager: media3 is served only by Google's Maven, which is not
 * reachable here. Keeps its downloads in a table of the given database (so they outlive the
 * process) and runs each one on the given executor: it reads the request's URI through the
 * upstream DataSource factory and writes it whole into the cache under the URI as key, where
 * CacheDataSource finds it. Downloads go QUEUED, DOWNLOADING, then COMPLETED or FAILED; a stop
 * reason other than STOP_REASON_NONE stops one (STOPPED) and clearing it queues it again;
 * removing deletes its cached content and its row. Listeners hear each change on the main
 * thread. Downloads left queued or running by an earlier process start again.
 */
package androidx.media3.exoplayer.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadManager {
    /**
     * Only two of media3's Listener callbacks are here; onInitialized, onIdle and the pause and
     * requirements callbacks are never called.
     */
    public interface Listener {
        default void onDownloadChanged(DownloadManager downloadManager, Download download,
                Exception finalException) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }
    }

    private static final String TABLE = "ExoPlayerDownloads";

    private final DatabaseProvider databaseProvider;
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final Executor executor;
    /**
     * Listeners always hear on the main thread here, while media3 uses the looper of the thread
     * that built the manager, or the main one when that thread has none.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final Map<String, AtomicBoolean> running = new HashMap<>();

    public DownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache,
            DataSource.Factory upstreamFactory, Executor executor) {
        this.databaseProvider = databaseProvider;
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.executor = executor;
        // The table is read synchronously in the constructor, while media3 loads its index on an
        // internal thread and tells listeners through onInitialized.
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id TEXT PRIMARY KEY NOT NULL,"
                + " uri TEXT NOT NULL, data BLOB, state INTEGER NOT NULL, start_time INTEGER,"
                + " update_time INTEGER, content_length INTEGER, stop_reason INTEGER,"
                + " failure_reason INTEGER, bytes_downloaded INTEGER)");
        try (Cursor c = db.query(TABLE, null, null, null, null, null, "start_time")) {
            while (c.moveToNext()) {
                DownloadRequest request = new DownloadRequest.Builder(
                        c.getString(c.getColumnIndexOrThrow("id")),
                        Uri.parse(c.getString(c.getColumnIndexOrThrow("uri"))))
                        .setData(c.getBlob(c.getColumnIndexOrThrow("data"))).build();
                downloads.put(request.id, new Download(request,
                        c.getInt(c.getColumnIndexOrThrow("state")),
                        c.getLong(c.getColumnIndexOrThrow("start_time")),
                        c.getLong(c.getColumnIndexOrThrow("update_time")),
                        c.getLong(c.getColumnIndexOrThrow("content_length")),
                        c.getInt(c.getColumnIndexOrThrow("stop_reason")),
                        c.getInt(c.getColumnIndexOrThrow("failure_reason")),
                        c.getLong(c.getColumnIndexOrThrow("bytes_downloaded"))));
            }
        }
        for (Download download : new ArrayList<>(downloads.values())) {
            if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                start(download.request, download.stopReason);
            } else if (download.state == Download.STATE_REMOVING) {
                removeDownload(download.request.id);
            }
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public DownloadIndex getDownloadIndex() {
        return new DownloadIndex() {
            @Override
            public Download getDownload(String id) {
                synchronized (DownloadManager.this) {
                    return downloads.get(id);
                }
            }

            @Override
            public DownloadCursor getDownloads(int... states) {
                List<Download> found = new ArrayList<>();
                synchronized (DownloadManager.this) {
                    for (Download download : downloads.values()) {
                        boolean wanted = states.length == 0;
                        for (int state : states) wanted |= download.state == state;
                        if (wanted) found.add(download);
                    }
                }
                return new DownloadCursor() {
                    private int position = -1;

                    @Override
                    public boolean moveToNext() {
                        return ++position < found.size();
                    }

                    @Override
                    public Download getDownload() {
                        return found.get(position);
                    }
                };
            }
        };
    }

    /** Downloads not yet completed or failed. */
    public synchronized List<Download> getCurrentDownloads() {
        List<Download> current = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.state != Download.STATE_COMPLETED && download.state != Download.STATE_FAILED) {
                current.add(download);
            }
        }
        return current;
    }

    public synchronized void addDownload(DownloadRequest request) {
        Download existing = downloads.get(request.id);
        if (existing != null && (existing.state == Download.STATE_QUEUED
                || existing.state == Download.STATE_DOWNLOADING)) {
            return;
        }
        int stopReason = existing == null ? Download.STOP_REASON_NONE : existing.stopReason;
        if (stopReason != Download.STOP_REASON_NONE) {
            update(new Download(request, Download.STATE_STOPPED, now(), now(), -1, stopReason,
                    Download.FAILURE_REASON_NONE, 0), null);
        } else {
            start(request, stopReason);
        }
    }

    public synchronized void setStopReason(String id, int stopReason) {
        Download d = downloads.get(id);
        // A null id matches no download here, so nothing changes, while media3 applies the stop
        // reason to every download when the id is null.
        if (d == null) {
            return;
        }
        if (stopReason != Download.STOP_REASON_NONE
                && (d.state == Download.STATE_QUEUED || d.state == Download.STATE_DOWNLOADING)) {
            cancel(id);
            update(with(d, Download.STATE_STOPPED, stopReason), null);
        } else if (stopReason == Download.STOP_REASON_NONE && d.state == Download.STATE_STOPPED) {
            start(d.request, stopReason);
        } else {
            update(with(d, d.state, stopReason), null);
        }
    }

    public synchronized void removeDownload(String id) {
        Download d = downloads.get(id);
        if (d == null) {
            return;
        }
        cancel(id);
        Download removing = with(d, Download.STATE_REMOVING, d.stopReason);
        update(removing, null);
        executor.execute(() -> {
            cache.removeResource(d.request.uri.toString());
            synchronized (DownloadManager.this) {
                downloads.remove(id);
                databaseProvider.getWritableDatabase().delete(TABLE, "id = ?", new String[] {id});
            }
            mainHandler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onDownloadRemoved(this, removing);
                }
            });
        });
    }

    public synchronized void removeAllDownloads() {
        for (String id : new ArrayList<>(downloads.keySet())) {
            removeDownload(id);
        }
    }

    private void start(DownloadRequest request, int stopReason) {
        Download queued = new Download(request, Download.STATE_QUEUED, now(), now(), -1, stopReason,
                Download.FAILURE_REASON_NONE, 0);
        update(queued, null);
        AtomicBoolean cancelled = new AtomicBoolean();
        running.put(request.id, cancelled);
        // Every started download goes to the executor at once, while media3 starts paused until
        // resumeDownloads, runs at most three in parallel by default and waits for its
        // requirements, network by default.
        executor.execute(() -> download(queued, cancelled));
    }

    private void cancel(String id) {
        AtomicBoolean cancelled = running.remove(id);
        if (cancelled != null) {
            cancelled.set(true);
        }
    }

    private void download(Download queued, AtomicBoolean cancelled) {
        DownloadRequest request = queued.request;
        String key = request.uri.toString();
        DataSource source = upstreamFactory.createDataSource();
        File file = null;
        long bytes = 0;
        try {
            if (!progress(queued, cancelled, Download.STATE_DOWNLOADING, -1, 0)) {
                return;
            }
            long length = source.open(new DataSpec(request.uri));
            // The whole content goes into one cache file, and a restarted download begins again at
            // byte 0, while media3's downloaders cache in spans and resume from what is already
            // cached.
            file = cache.startFile(key, 0, length);
            byte[] buffer = new byte[64 * 1024];
            try (OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = source.read(buffer, 0, buffer.length)) != DataSource.RESULT_END_OF_INPUT) {
                    if (cancelled.get()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    bytes += read;
                    // Each chunk writes progress to the table and posts onDownloadChanged, while
                    // media3 reports only state changes and leaves progress to be polled.
                    progress(queued, cancelled, Download.STATE_DOWNLOADING, length, bytes);
                }
            }
            synchronized (this) {
                if (cancelled.get()) {
                    return;
                }
                cache.commitFile(file, bytes);
                file = null;
                running.remove(request.id);
                update(new Download(request, Download.STATE_COMPLETED, queued.startTimeMs, now(),
                        bytes, queued.stopReason, Download.FAILURE_REASON_NONE, bytes), null);
            }
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                if (!cancelled.get()) {
                    running.remove(request.id);
                    // The first error fails the download, while media3's manager retries a failing
                    // download, at least five times by default, before it marks it failed.
                    update(new Download(request, Download.STATE_FAILED, queued.startTimeMs, now(),
                            -1, queued.stopReason, Download.FAILURE_REASON_UNKNOWN, bytes), e);
                }
            }
        } finally {
            if (file != null) {
                file.delete();
            }
            try {
                source.close();
            } catch (IOException ignored) {
                // The download's outcome is already recorded.
            }
        }
    }

    private synchronized boolean progress(Download queued, AtomicBoolean cancelled, int state,
            long length, long bytes) {
        if (cancelled.get()) {
            return false;
        }
        update(new Download(queued.request, state, queued.startTimeMs, now(), length,
                queued.stopReason, Download.FAILURE_REASON_NONE, bytes), null);
        return true;
    }

    private Download with(Download d, int state, int stopReason) {
        return new Download(d.request, state, d.startTimeMs, now(), d.contentLength, stopReason,
                d.failureReason, d.getBytesDownloaded());
    }

    private synchronized void update(Download download, Exception finalException) {
        downloads.put(download.request.id, download);
        ContentValues values = new ContentValues();
        values.put("id", download.request.id);
        values.put("uri", download.request.uri.toString());
        values.put("data", download.request.data);
        values.put("state", download.state);
        values.put("start_time", download.startTimeMs);
        values.put("update_time", download.updateTimeMs);
        values.put("content_length", download.contentLength);
        values.put("stop_reason", download.stopReason);
        values.put("failure_reason", download.failureReason);
        values.put("bytes_downloaded", download.getBytesDownloaded());
        databaseProvider.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onDownloadChanged(this, download, finalException);
            }
        });
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}

/*
 * Stand-in for media3's SimpleCache: media3 is served only by Google's Maven, which is not
 * reachable here. Each key's content is one file in the cache folder (written whole, from
 * position 0); the key-to-file index is a table in the given database.
 */
package androidx.media3.datasource.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.DatabaseProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.UUID;

public final class SimpleCache implements Cache {
    private static final String TABLE = "ExoPlayerCacheIndex";

    private final File cacheDir;
    private final CacheEvictor evictor;
    private final DatabaseProvider databaseProvider;
    private final Map<File, String> pendingFiles = new HashMap<>();

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        // Nothing stops a second instance on this folder here, while media3's SimpleCache locks
        // its folder and throws IllegalStateException when another instance uses it.
        cacheDir.mkdirs();
        databaseProvider.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (key TEXT PRIMARY KEY NOT NULL, file TEXT NOT NULL, length INTEGER NOT NULL)");
    }

    @Override
    public synchronized File startFile(String key, long position, long length) {
        // No span lock is asked for here, while media3 requires the caller to hold the key's lock
        // from startReadWrite before startFile.
        evictor.onStartFile(this, key, position, length);
        File file = new File(cacheDir, UUID.randomUUID() + ".tmp");
        pendingFiles.put(file, key);
        return file;
    }

    @Override
    public synchronized void commitFile(File file, long length) {
        String key = pendingFiles.remove(file);
        if (key == null) {
            throw new IllegalStateException("Not started: " + file);
        }
        File committed = new File(cacheDir, UUID.randomUUID() + ".exo");
        if (!file.renameTo(committed)) {
            throw new IllegalStateException("Cannot commit " + file);
        }
        removeResource(key);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("file", committed.getName());
        values.put("length", length);
        databaseProvider.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public synchronized NavigableSet<CacheSpan> getCachedSpans(String key) {
        NavigableSet<CacheSpan> spans = new TreeSet<>();
        try (Cursor cursor = databaseProvider.getReadableDatabase().query(TABLE,
                new String[] {"file", "length"}, "key = ?", new String[] {key}, null, null, null)) {
            if (cursor.moveToFirst()) {
                File file = new File(cacheDir, cursor.getString(0));
                if (file.exists()) {
                    spans.add(new CacheSpan(key, 0, cursor.getLong(1), file));
                }
            }
        }
        return spans;
    }

    @Override
    public synchronized void removeResource(String key) {
        for (CacheSpan span : getCachedSpans(key)) {
            span.file.delete();
        }
        databaseProvider.getWritableDatabase().delete(TABLE, "key = ?", new String[] {key});
    }
}

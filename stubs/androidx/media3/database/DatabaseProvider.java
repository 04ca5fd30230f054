/*
 * Stand-in for media3's DatabaseProvider: media3 is served only by Google's Maven, which is not
 * reachable here. Gives the SQLite database that caches and download indexes keep their rows in.
 */
package androidx.media3.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();
}

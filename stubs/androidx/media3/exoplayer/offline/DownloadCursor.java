/*
 * Stand-in for media3's DownloadCursor: media3 is served only by Google's Maven, which is not
 * reachable here. Walks the downloads a DownloadIndex lists.
 */
package androidx.media3.exoplayer.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    boolean moveToNext();

    /** The download at the current position. */
    Download getDownload();

    @Override
    default void close() {
    }
}

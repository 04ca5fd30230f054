/*
 * Stand-in for media3's CacheSpan: media3 is served only by Google's Maven, which is not reachable
 * here. One committed piece of a key's content and the file that holds it.
 */
package androidx.media3.datasource.cache;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    public final long length;
    public final boolean isCached;
    public final File file;

    public CacheSpan(String key, long position, long length, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = file != null;
        this.file = file;
    }

    @Override
    public int compareTo(CacheSpan other) {
        // Orders by position alone, while media3 compares keys first, then positions.
        return Long.compare(position, other.position);
    }
}

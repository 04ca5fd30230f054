/*
 * Stand-in for media3's Cache: media3 is served only by Google's Maven, which is not reachable
 * here. Cached content by key: a writer gets a file from startFile and hands it back with
 * commitFile; readers find the committed spans of a key.
 */
package androidx.media3.datasource.cache;

import java.io.File;
import java.util.NavigableSet;

public interface Cache {
    File startFile(String key, long position, long length);

    void commitFile(File file, long length);

    NavigableSet<CacheSpan> getCachedSpans(String key);

    void removeResource(String key);
}

/*
 * Stand-in for media3's CacheEvictor: media3 is served only by Google's Maven, which is not
 * reachable here. Told before each write so that it may make room.
 */
package androidx.media3.datasource.cache;

public interface CacheEvictor {
    void onStartFile(Cache cache, String key, long position, long length);
}

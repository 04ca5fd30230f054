/*
 * Stand-in for media3's NoOpCacheEvictor: media3 is served only by Google's Maven, which is not
 * reachable here. Never evicts: content stays until it is removed.
 */
package androidx.media3.datasource.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
    }
}

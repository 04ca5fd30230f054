/*
 * Stand-in for media3's CacheDataSource: media3 is served only by Google's Maven, which is not
 * reachable here. Reads a URI from the cache when its content is there (keyed by the URI) and
 * from the upstream source otherwise, copying what it reads upstream to the write sink when one
 * is given. With FLAG_IGNORE_CACHE_ON_ERROR a cached file that cannot be read falls back to
 * upstream.
 */
package androidx.media3.datasource.cache;

import android.net.Uri;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.NavigableSet;

public final class CacheDataSource implements DataSource {
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamFactory;
        /**
         * Null unless set, so nothing is written to the cache by default; media3's factory
         * defaults to a CacheDataSink and is read-only only when this is set to null.
         */
        private DataSink.Factory sinkFactory;
        private int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
            return this;
        }

        public Factory setCacheWriteDataSinkFactory(DataSink.Factory sinkFactory) {
            this.sinkFactory = sinkFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        @Override
        public CacheDataSource createDataSource() {
            // A null upstream factory throws NullPointerException here, while media3 then reads
            // only from the cache and fails on content that is not cached.
            return new CacheDataSource(cache, upstreamFactory.createDataSource(),
                    sinkFactory == null ? null : sinkFactory.createDataSink(), flags);
        }
    }

    private final Cache cache;
    private final DataSource upstream;
    private final DataSink sink;
    private final int flags;
    private Uri uri;
    private InputStream cached;
    private boolean upstreamOpen;

    private CacheDataSource(Cache cache, DataSource upstream, DataSink sink, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.sink = sink;
        this.flags = flags;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        NavigableSet<CacheSpan> spans = cache.getCachedSpans(uri.toString());
        if (!spans.isEmpty()) {
            try {
                cached = new FileInputStream(spans.first().file);
                return spans.first().length;
            } catch (IOException e) {
                if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) {
                    throw e;
                }
            }
        }
        long length = upstream.open(dataSpec);
        upstreamOpen = true;
        if (sink != null) {
            sink.open(dataSpec);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (cached != null) {
            int read = cached.read(buffer, offset, length);
            return read < 0 ? RESULT_END_OF_INPUT : read;
        }
        int read = upstream.read(buffer, offset, length);
        if (read > 0 && sink != null) {
            sink.write(buffer, offset, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (cached != null) {
            cached.close();
            cached = null;
        }
        if (upstreamOpen) {
            upstreamOpen = false;
            try {
                upstream.close();
            } finally {
                if (sink != null) {
                    sink.close();
                }
            }
        }
    }
}

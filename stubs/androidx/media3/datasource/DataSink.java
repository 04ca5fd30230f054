/*
 * Stand-in for media3's DataSink: media3 is served only by Google's Maven, which is not reachable
 * here. Where a CacheDataSource writes what it reads from upstream.
 */
package androidx.media3.datasource;

import java.io.IOException;

public interface DataSink {
    interface Factory {
        DataSink createDataSink();
    }

    void open(DataSpec dataSpec) throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}

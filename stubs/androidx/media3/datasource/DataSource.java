/*
 * Stand-in for media3's DataSource: media3 is served only by Google's Maven, which is not
 * reachable here. A readable stream of one URI: open gives its length (-1 when unknown), read
 * gives -1 at the end.
 */
package androidx.media3.datasource;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    int RESULT_END_OF_INPUT = -1;

    interface Factory {
        DataSource createDataSource();
    }

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}

/*
 * Stand-in for media3's DefaultHttpDataSource: media3 is served only by Google's Maven, which is
 * not reachable here. Reads an http(s) URI through HttpURLConnection.
 */
package androidx.media3.datasource;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultHttpDataSource extends UrlConnectionDataSource {
    public static final class Factory implements DataSource.Factory {
        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource();
        }
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        // URLConnection timeouts stay at their defaults; media3's are 8 seconds.
        return url.openConnection();
    }
}

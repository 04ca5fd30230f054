/*
 * Part of the media3 stand-in (media3 is served only by Google's Maven, which is not reachable
 * here): the HTTP reading shared by DefaultHttpDataSource and HttpEngineDataSource, over a
 * java.net.URLConnection that each of them opens its own way.
 */
package androidx.media3.datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

abstract class UrlConnectionDataSource implements DataSource {
    private Uri uri;
    private URLConnection connection;
    private InputStream stream;

    protected abstract URLConnection openConnection(URL url) throws IOException;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        connection = openConnection(new URL(uri.toString()));
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            http.setInstanceFollowRedirects(true);
            int code = http.getResponseCode();
            if (code < 200 || code > 299) {
                http.disconnect();
                // This stub throws a plain IOException, while media3's HTTP sources throw
                // InvalidResponseCodeException, an IOException subclass that carries the response
                // code and headers.
                throw new IOException("HTTP " + code + " for " + uri);
            }
        }
        stream = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = stream.read(buffer, offset, length);
        return read < 0 ? RESULT_END_OF_INPUT : read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            stream = null;
            connection = null;
        }
    }
}

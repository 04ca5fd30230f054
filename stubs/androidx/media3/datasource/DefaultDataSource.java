/*
 * Stand-in for media3's DefaultDataSource: media3 is served only by Google's Maven, which is not
 * reachable here. Reads local files itself and hands every other URI (http, https) to the data
 * source of the factory it was given.
 */
package androidx.media3.datasource;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSource implements DataSource {
    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory baseDataSourceFactory;

        /**
         * The context is ignored in this stub, while media3's DefaultDataSource uses it to read
         * asset, content and raw resource URIs, which here go to the base source.
         */
        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(baseDataSourceFactory.createDataSource());
        }
    }

    private final DataSource baseDataSource;
    private Uri uri;
    private InputStream fileStream;

    private DefaultDataSource(DataSource baseDataSource) {
        this.baseDataSource = baseDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            fileStream = new FileInputStream(file);
            return file.length();
        }
        return baseDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (fileStream != null) {
            int read = fileStream.read(buffer, offset, length);
            return read < 0 ? RESULT_END_OF_INPUT : read;
        }
        return baseDataSource.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (fileStream != null) {
            fileStream.close();
            fileStream = null;
        } else {
            baseDataSource.close();
        }
    }
}

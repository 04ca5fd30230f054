/*
 * Stand-in for media3's HttpEngineDataSource: media3 is served only by Google's Maven, which is not
 * reachable here. Reads an http(s) URI through the platform HttpEngine's URLConnection; the
 * executor the real one runs its callbacks on is kept but not needed by that blocking path.
 */
package androidx.media3.datasource;

import android.net.http.HttpEngine;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

public final class HttpEngineDataSource extends UrlConnectionDataSource {
    public static final class Factory implements DataSource.Factory {
        private final HttpEngine httpEngine;

        public Factory(HttpEngine httpEngine, Executor executor) {
            this.httpEngine = httpEngine;
        }

        @Override
        public HttpEngineDataSource createDataSource() {
            return new HttpEngineDataSource(httpEngine);
        }
    }

    private final HttpEngine httpEngine;

    private HttpEngineDataSource(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return httpEngine.openConnection(url);
    }
}

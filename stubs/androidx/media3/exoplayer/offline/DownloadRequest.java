/*
 * Stand-in for media3's DownloadRequest: media3 is served only by Google's Maven, which is not
 * reachable here. What to download: an id, the URI and the app's own bytes (for example its
 * description of the item).
 */
package androidx.media3.exoplayer.offline;

import android.net.Uri;

public final class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final byte[] data;

    private DownloadRequest(String id, Uri uri, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.data = data;
    }

    public static final class Builder {
        private final String id;
        private final Uri uri;
        private byte[] data = new byte[0];

        public Builder(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        public Builder setData(byte[] data) {
            // Null is kept as null here; media3's DownloadRequest stores an empty array for null
            // data.
            this.data = data;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(id, uri, data);
        }
    }
}

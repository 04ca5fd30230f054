/*
 * Stand-in for media3's MediaItem: media3 is served only by Google's Maven, which is not reachable
 * here. A media URI with its metadata; localConfiguration is null when no URI was set.
 */
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(Builder builder) {
        mediaId = builder.mediaId;
        localConfiguration = builder.uri == null ? null : new LocalConfiguration(builder.uri);
        mediaMetadata = builder.mediaMetadata;
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class Builder {
        private String mediaId = DEFAULT_MEDIA_ID;
        private Uri uri;
        private MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}

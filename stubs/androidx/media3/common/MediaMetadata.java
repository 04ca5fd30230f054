/*
 * Stand-in for media3's MediaMetadata: media3 is served only by Google's Maven, which is not
 * reachable here. Holds the title the app sets.
 */
package androidx.media3.common;

public final class MediaMetadata {
    public final CharSequence title;

    private MediaMetadata(Builder builder) {
        title = builder.title;
    }

    public static final class Builder {
        private CharSequence title;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}

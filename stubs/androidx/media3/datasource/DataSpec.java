/*
 * Stand-in for media3's DataSpec: media3 is served only by Google's Maven, which is not reachable
 * here. Which URI a DataSource opens (always from its start here).
 */
package androidx.media3.datasource;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}

/*
 * Stand-in for androidx.exifinterface.media.ExifInterface (androidx.exifinterface): Google's Maven,
 * which serves it, is not reachable here, and the served Glide AAR reads image orientation through
 * it on every decode. Reads the tags with the framework's android.media.ExifInterface.
 */
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        // This needs API 24 for the framework's stream constructor; androidx parses the stream
        // itself on every level.
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}

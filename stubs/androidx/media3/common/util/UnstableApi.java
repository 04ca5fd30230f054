/*
 * Stand-in for media3's UnstableApi marker: media3 is served only by Google's Maven, which is not
 * reachable here. Only an annotation that callers opt in to.
 */
package androidx.media3.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {
}

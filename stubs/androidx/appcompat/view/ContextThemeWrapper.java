/*
 * Stand-in for androidx.appcompat.view.ContextThemeWrapper: appcompat is only on Google's Maven,
 * not reachable here. Glide's drawable loading (placeholders, error drawables) names this class,
 * and the JVM's verifier refuses Glide's DrawableDecoderCompat without it. The framework's
 * ContextThemeWrapper does the work.
 */
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Is a framework ContextThemeWrapper, while AppCompat's class extends ContextWrapper directly.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}

/*
 * Stand-in for media3's DefaultRenderersFactory: media3 is served only by Google's Maven, which is
 * not reachable here. Keeps the extension renderer mode the app chooses.
 */
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    /** Marks an int holding one of the EXTENSION_RENDERER_MODE_* values. */
    public @interface ExtensionRendererMode {
    }

    private int extensionRendererMode = EXTENSION_RENDERER_MODE_OFF;

    public DefaultRenderersFactory(Context context) {
    }

    public DefaultRenderersFactory setExtensionRendererMode(@ExtensionRendererMode int mode) {
        // The mode is only stored here; media3 uses it to include or prefer extension renderers.
        extensionRendererMode = mode;
        return this;
    }
}

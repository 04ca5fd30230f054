/*
 * Stand-in for androidx.vectordrawable.graphics.drawable.Animatable2Compat (androidx.vectordrawable):
 * Google's Maven, which serves it, is not reachable here, and the served Glide AAR's GifDrawable
 * implements it (Glide's RequestManager loads GifDrawable as soon as it is first used).
 */
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {
    void registerAnimationCallback(AnimationCallback callback);

    boolean unregisterAnimationCallback(AnimationCallback callback);

    void clearAnimationCallbacks();

    /**
     * Has no onAnimationStart, unlike the androidx class, which also offers it.
     */
    abstract class AnimationCallback {
        public void onAnimationEnd(Drawable drawable) {
        }
    }
}

/*
 * Stand-in for androidx.appcompat.widget.AppCompatImageView (androidx.appcompat): not served by the
 * registries reached here; the served Lottie AAR's LottieAnimationView extends it. The framework
 * ImageView with the three constructors Lottie calls.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Has no tint or app:srcCompat support, both of which AppCompat's view adds.
 */
public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for androidx.appcompat.widget.AppCompatSeekBar (androidx.appcompat): not served by the
 * registries reached here. The framework SeekBar with the constructors layout inflation uses.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {
    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

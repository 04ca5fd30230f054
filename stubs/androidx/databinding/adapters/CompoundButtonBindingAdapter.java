/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters
 * library): only on Google's Maven, which is not reachable here. Holds the android:checked setter
 * the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button; a button already in that state is left alone. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters
 * library): only on Google's Maven, which is not reachable here. Holds the android:text setter
 * the generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (keeps the cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // A Spanned new or old text is set here whenever the references differ; the library still
        // skips an equal Spanned text.
        if (text != null && !(text instanceof Spanned) && !(oldText instanceof Spanned)
                && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

/*
 * Stand-in for com.hjq.shape.view.ShapeTextView (the ShapeView library): not served by the
 * registries reached here (Maven Central answers no). The big-reward title is one; its shape
 * attributes are not used, so it is a plain TextView.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Shape attributes in attrs go unread here, while ShapeView's ShapeTextView builds its
        // background from them.
        super(context, attrs);
    }
}

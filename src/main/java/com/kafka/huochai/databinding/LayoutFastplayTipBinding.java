/*
 * Holds the inflated LinearLayout root and its cbPrivacy check box. inflate always creates the
 * view unattached, adds it to the parent only when asked, then hands it to bind, which casts the
 * root and looks the box up by id.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * View binding of layout_fastplay_tip (a plain layout, not in the data-binding mapper): the format (fast-play)
 * tip's body with its "don't remind again" box.
 */
public final class LayoutFastplayTipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  private LayoutFastplayTipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastplayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the new LinearLayout itself rather than the parent, so
    // bind can cast it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_fastplay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastplayTipBinding bind(@NonNull View rootView) {
    return new LayoutFastplayTipBinding((LinearLayout) rootView, rootView.findViewById(R.id.cbPrivacy));
  }
}

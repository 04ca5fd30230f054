/*
 * Wraps item_self_render_mine as a plain view binding that keeps only its AMPSUnifiedRootContainer
 * root. inflate creates the layout and passes it to bind, which casts the given root into a new
 * wrapper.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * View binding of item_self_render_mine (a plain layout, not in the data-binding mapper): the self-rendered native
 * ad's frame, whose views the ad helpers find by id.
 */
public final class ItemSelfRenderMineBinding {
  @NonNull
  private final AMPSUnifiedRootContainer rootView;

  private ItemSelfRenderMineBinding(@NonNull AMPSUnifiedRootContainer rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public AMPSUnifiedRootContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfRenderMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so parent still supplies layout params, then adds the view only on
    // request; parent must be non-null then.
    View root = inflater.inflate(R.layout.item_self_render_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfRenderMineBinding bind(@NonNull View rootView) {
    // The view passed in must be the layout's AMPSUnifiedRootContainer root, or the cast throws
    // ClassCastException.
    return new ItemSelfRenderMineBinding((AMPSUnifiedRootContainer) rootView);
  }
}

/*
 * Abstract binding for a layout with no variables or view fields; it only forwards construction to
 * ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_drama_library: no variables yet.
 */
public abstract class ActivityDramaLibraryBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for _localFieldCount, as nothing is observed.
   */
  protected ActivityDramaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

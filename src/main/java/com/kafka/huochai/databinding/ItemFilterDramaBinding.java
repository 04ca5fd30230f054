/*
 * Abstract base for the item_filter_drama binding; it exposes no views or variables and simply
 * forwards construction.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_filter_drama: no variables yet.
 */
public abstract class ItemFilterDramaBinding extends ViewDataBinding {
  protected ItemFilterDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a layout with no bound variables and no view fields; it only passes
 * construction through to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_collect: no variables yet.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

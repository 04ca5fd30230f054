/*
 * Abstract base with neither views nor variables whose constructor only passes its arguments to
 * ViewDataBinding; ItemTheaterRecommendBindingImpl extends it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_theater_recommend: no variables yet.
 */
public abstract class ItemTheaterRecommendBinding extends ViewDataBinding {
  protected ItemTheaterRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for item_hot_search that holds no views or variables and forwards its
 * constructor arguments straight to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_hot_search: no variables yet.
 */
public abstract class ItemHotSearchBinding extends ViewDataBinding {
  protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

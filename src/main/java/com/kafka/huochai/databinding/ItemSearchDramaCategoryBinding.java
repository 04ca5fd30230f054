/*
 * Abstract base with no views or variables that only forwards its constructor arguments to
 * ViewDataBinding; ItemSearchDramaCategoryBindingImpl extends it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_drama_category: no variables yet.
 */
public abstract class ItemSearchDramaCategoryBinding extends ViewDataBinding {
  protected ItemSearchDramaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

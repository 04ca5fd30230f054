package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_suggest: no variables yet.
 */
public abstract class ItemSearchSuggestBinding extends ViewDataBinding {
  protected ItemSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

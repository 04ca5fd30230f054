package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_history: no variables yet.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_book_view_history: no variables yet.
 */
public abstract class ItemBookViewHistoryBinding extends ViewDataBinding {
  protected ItemBookViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

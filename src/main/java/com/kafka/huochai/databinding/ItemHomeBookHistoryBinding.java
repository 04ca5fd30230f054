/*
 * Abstract base for the item_home_book_history binding; it declares no views or variables and only
 * forwards construction to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_book_history: no variables yet.
 */
public abstract class ItemHomeBookHistoryBinding extends ViewDataBinding {
  protected ItemHomeBookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

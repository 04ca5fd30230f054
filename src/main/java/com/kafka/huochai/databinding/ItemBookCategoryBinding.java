/*
 * Base type for item_book_category rows, with no view fields and no variables; its constructor
 * only forwards to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_book_category: no variables yet.
 */
public abstract class ItemBookCategoryBinding extends ViewDataBinding {
  protected ItemBookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

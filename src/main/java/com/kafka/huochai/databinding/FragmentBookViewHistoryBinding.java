package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_book_view_history: no variables yet.
 */
public abstract class FragmentBookViewHistoryBinding extends ViewDataBinding {
  protected FragmentBookViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_book_collect: no variables yet.
 */
public abstract class FragmentBookCollectBinding extends ViewDataBinding {
  protected FragmentBookCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

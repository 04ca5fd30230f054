package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_novel_encode_text: no variables yet.
 */
public abstract class ItemNovelEncodeTextBinding extends ViewDataBinding {
  protected ItemNovelEncodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

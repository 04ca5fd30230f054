package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_collect_video: no variables yet.
 */
public abstract class ItemCollectVideoBinding extends ViewDataBinding {
  protected ItemCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

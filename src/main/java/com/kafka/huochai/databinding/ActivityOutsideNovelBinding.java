package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_outside_novel: no variables yet.
 */
public abstract class ActivityOutsideNovelBinding extends ViewDataBinding {
  protected ActivityOutsideNovelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

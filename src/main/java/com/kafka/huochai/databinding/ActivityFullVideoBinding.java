package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_full_video: no variables yet.
 */
public abstract class ActivityFullVideoBinding extends ViewDataBinding {
  protected ActivityFullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

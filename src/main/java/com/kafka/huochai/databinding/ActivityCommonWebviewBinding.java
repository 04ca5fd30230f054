package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_common_webview: no variables yet.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

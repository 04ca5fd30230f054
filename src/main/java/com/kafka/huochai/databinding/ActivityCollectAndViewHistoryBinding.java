package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_collect_and_view_history: no variables yet.
 */
public abstract class ActivityCollectAndViewHistoryBinding extends ViewDataBinding {
  protected ActivityCollectAndViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

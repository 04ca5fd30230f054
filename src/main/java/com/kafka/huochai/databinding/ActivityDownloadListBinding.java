package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_download_list: no variables yet.
 */
public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  protected ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

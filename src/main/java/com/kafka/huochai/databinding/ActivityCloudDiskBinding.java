package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_cloud_disk: no variables yet.
 */
public abstract class ActivityCloudDiskBinding extends ViewDataBinding {
  protected ActivityCloudDiskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

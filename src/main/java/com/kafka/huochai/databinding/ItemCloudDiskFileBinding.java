package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_cloud_disk_file: no variables yet.
 */
public abstract class ItemCloudDiskFileBinding extends ViewDataBinding {
  protected ItemCloudDiskFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

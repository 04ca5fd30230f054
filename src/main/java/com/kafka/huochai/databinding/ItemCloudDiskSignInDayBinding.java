/*
 * Abstract base for the item_cloud_disk_sign_in_day binding; it declares no views or variables and
 * only passes construction on to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_cloud_disk_sign_in_day: no variables yet.
 */
public abstract class ItemCloudDiskSignInDayBinding extends ViewDataBinding {
  protected ItemCloudDiskSignInDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

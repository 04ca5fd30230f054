/*
 * Abstract base for the item_file_download binding; it has no views or variables and only passes
 * construction to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_file_download: no variables yet.
 */
public abstract class ItemFileDownloadBinding extends ViewDataBinding {
  protected ItemFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base type for item_banner_view rows: it exposes no views and no variables, and only passes its
 * arguments on to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_banner_view: no variables yet.
 */
public abstract class ItemBannerViewBinding extends ViewDataBinding {
  protected ItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

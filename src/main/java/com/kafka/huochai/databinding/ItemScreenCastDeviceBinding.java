/*
 * Abstract binding base for item_screen_cast_device that declares no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_screen_cast_device: no variables yet.
 */
public abstract class ItemScreenCastDeviceBinding extends ViewDataBinding {
  protected ItemScreenCastDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

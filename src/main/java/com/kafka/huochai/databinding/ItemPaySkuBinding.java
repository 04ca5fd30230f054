/*
 * Abstract binding base for item_pay_sku with no views or variables; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_pay_sku: no variables yet.
 */
public abstract class ItemPaySkuBinding extends ViewDataBinding {
  protected ItemPaySkuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

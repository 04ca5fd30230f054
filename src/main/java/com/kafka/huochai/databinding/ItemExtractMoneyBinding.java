package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_extract_money: no variables yet.
 */
public abstract class ItemExtractMoneyBinding extends ViewDataBinding {
  protected ItemExtractMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

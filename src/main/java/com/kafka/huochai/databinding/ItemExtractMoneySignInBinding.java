package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_extract_money_sign_in: no variables yet.
 */
public abstract class ItemExtractMoneySignInBinding extends ViewDataBinding {
  protected ItemExtractMoneySignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

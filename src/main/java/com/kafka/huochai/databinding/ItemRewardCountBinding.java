/*
 * Abstract binding base for item_reward_count with no views or variables; the constructor passes
 * its arguments unchanged to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_reward_count: no variables yet.
 */
public abstract class ItemRewardCountBinding extends ViewDataBinding {
  protected ItemRewardCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for item_mission_reward_count that declares no views or variables and just
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_mission_reward_count: no variables yet.
 */
public abstract class ItemMissionRewardCountBinding extends ViewDataBinding {
  protected ItemMissionRewardCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

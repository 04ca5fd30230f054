/*
 * Abstract binding base for item_mission_card with no views or variables; its constructor passes
 * everything unchanged to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_mission_card: no variables yet.
 */
public abstract class ItemMissionCardBinding extends ViewDataBinding {
  protected ItemMissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for item_mine_view_record that declares no views or variables; it only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_mine_view_record: no variables yet.
 */
public abstract class ItemMineViewRecordBinding extends ViewDataBinding {
  protected ItemMineViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

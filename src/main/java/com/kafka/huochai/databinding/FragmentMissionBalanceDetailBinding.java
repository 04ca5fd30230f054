package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_mission_balance_detail: no variables yet.
 */
public abstract class FragmentMissionBalanceDetailBinding extends ViewDataBinding {
  protected FragmentMissionBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

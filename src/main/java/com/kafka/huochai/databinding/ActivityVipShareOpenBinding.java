package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_vip_share_open: no variables yet.
 */
public abstract class ActivityVipShareOpenBinding extends ViewDataBinding {
  protected ActivityVipShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

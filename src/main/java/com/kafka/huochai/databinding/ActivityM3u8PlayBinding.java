package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_m3u8_play: no variables yet.
 */
public abstract class ActivityM3u8PlayBinding extends ViewDataBinding {
  protected ActivityM3u8PlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_theater: no variables yet.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

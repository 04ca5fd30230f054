package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_find_drama: no variables yet.
 */
public abstract class FragmentFindDramaBinding extends ViewDataBinding {
  protected FragmentFindDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

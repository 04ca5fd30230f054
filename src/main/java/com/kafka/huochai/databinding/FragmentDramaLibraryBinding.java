package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_drama_library: no variables yet.
 */
public abstract class FragmentDramaLibraryBinding extends ViewDataBinding {
  protected FragmentDramaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

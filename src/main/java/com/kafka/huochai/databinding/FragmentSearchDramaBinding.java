/*
 * Holds the binding state for a layout without variables, passing the component, the root and the
 * observable-slot count on to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_search_drama: no variables yet.
 */
public abstract class FragmentSearchDramaBinding extends ViewDataBinding {
  protected FragmentSearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

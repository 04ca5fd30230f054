/*
 * Abstract base binding for fragment_chasing_drama that holds no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_chasing_drama: no variables yet.
 */
public abstract class FragmentChasingDramaBinding extends ViewDataBinding {
  protected FragmentChasingDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base binding for fragment_home_drama_type that holds no views or variables and only
 * hands its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home_drama_type: no variables yet.
 */
public abstract class FragmentHomeDramaTypeBinding extends ViewDataBinding {
  protected FragmentHomeDramaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

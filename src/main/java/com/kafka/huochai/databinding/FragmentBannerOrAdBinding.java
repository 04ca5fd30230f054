/*
 * Abstract base for the fragment_banner_or_ad binding. It has no views or variables and only
 * passes its constructor arguments on to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_banner_or_ad: no variables yet.
 */
public abstract class FragmentBannerOrAdBinding extends ViewDataBinding {
  protected FragmentBannerOrAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Provides the binding base for a layout with no variables, passing the component, the root and
 * the observable-slot count straight to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_theater_drama_recommend: no variables yet.
 */
public abstract class FragmentTheaterDramaRecommendBinding extends ViewDataBinding {
  protected FragmentTheaterDramaRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

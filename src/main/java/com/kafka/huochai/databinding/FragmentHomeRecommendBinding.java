package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home_recommend: no variables yet.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares the fragment_home_ranking binding type with no view fields and no bindable variables;
 * its constructor only forwards its three arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home_ranking: no variables yet.
 */
public abstract class FragmentHomeRankingBinding extends ViewDataBinding {
  protected FragmentHomeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

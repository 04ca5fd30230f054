package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_ranking_list: no variables yet.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {
  protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

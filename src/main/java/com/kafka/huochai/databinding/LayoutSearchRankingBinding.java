package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_search_ranking: no variables yet.
 */
public abstract class LayoutSearchRankingBinding extends ViewDataBinding {
  protected LayoutSearchRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

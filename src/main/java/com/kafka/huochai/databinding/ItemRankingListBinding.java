package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ranking_list: no variables yet.
 */
public abstract class ItemRankingListBinding extends ViewDataBinding {
  protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

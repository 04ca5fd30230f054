/*
 * Abstract binding base for item_ranking_item_catetory that declares no views or variables and
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ranking_item_catetory: no variables yet.
 */
public abstract class ItemRankingItemCatetoryBinding extends ViewDataBinding {
  protected ItemRankingItemCatetoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

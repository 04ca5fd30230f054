/*
 * Abstract binding base for item_home_book_recommend that declares no views or variables; its
 * constructor hands every argument unchanged to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_book_recommend: no variables yet.
 */
public abstract class ItemHomeBookRecommendBinding extends ViewDataBinding {
  protected ItemHomeBookRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

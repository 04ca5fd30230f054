/*
 * Abstract base holding no views or variables; its constructor just passes its arguments to
 * ViewDataBinding for ItemSearchDramaFilmBindingImpl to extend.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_drama_film: no variables yet.
 */
public abstract class ItemSearchDramaFilmBinding extends ViewDataBinding {
  protected ItemSearchDramaFilmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

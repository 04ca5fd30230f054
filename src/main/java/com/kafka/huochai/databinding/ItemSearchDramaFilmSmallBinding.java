/*
 * Abstract base without views or variables whose constructor only hands its arguments to
 * ViewDataBinding; ItemSearchDramaFilmSmallBindingImpl builds on it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_drama_film_small: no variables yet.
 */
public abstract class ItemSearchDramaFilmSmallBinding extends ViewDataBinding {
  protected ItemSearchDramaFilmSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Keeps the binding base for a layout without variables; the constructor only forwards the
 * component, the root and the slot count.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_search_film: no variables yet.
 */
public abstract class FragmentSearchFilmBinding extends ViewDataBinding {
  protected FragmentSearchFilmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

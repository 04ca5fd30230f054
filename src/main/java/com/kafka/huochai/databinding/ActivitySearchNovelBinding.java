/*
 * Abstract base for the activity_search_novel binding. It has no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_search_novel: no variables yet.
 */
public abstract class ActivitySearchNovelBinding extends ViewDataBinding {
  protected ActivitySearchNovelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

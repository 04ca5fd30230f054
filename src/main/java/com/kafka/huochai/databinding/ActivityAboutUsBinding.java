package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_about_us: no variables yet.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

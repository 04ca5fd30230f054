package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash_ad: no variables yet.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

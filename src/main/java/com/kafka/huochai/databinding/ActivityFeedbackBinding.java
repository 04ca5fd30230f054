/*
 * Abstract binding for a layout with no variables or view fields; construction is simply passed to
 * ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_feedback: no variables yet.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * _localFieldCount arrives as 0 from the implementation.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

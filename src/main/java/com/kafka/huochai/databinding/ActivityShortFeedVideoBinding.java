package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_short_feed_video: no variables yet.
 */
public abstract class ActivityShortFeedVideoBinding extends ViewDataBinding {
  protected ActivityShortFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

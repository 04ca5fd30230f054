package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_cache_video_play: no variables yet.
 */
public abstract class ActivityCacheVideoPlayBinding extends ViewDataBinding {
  protected ActivityCacheVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

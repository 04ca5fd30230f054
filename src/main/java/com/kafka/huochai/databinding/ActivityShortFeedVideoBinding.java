/*
 * Abstract base for the activity_short_feed_video binding. It holds a single FrameLayout,
 * fragmentContainer, and one bindable variable of type ShortFeedVideoActivity.MissionStates.
 * Instances come from inflate or bind, which both resolve the concrete binding through the default
 * binding component keyed by R.layout.activity_short_feed_video.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;

/**
 * Base binding of activity_short_feed_video. The short-video feed page: a container for HomeRecommendFragment.
 */
public abstract class ActivityShortFeedVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Only the subclass's setVm writes this field; getVm returns it and stays null until the first
   * setVm.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates mVm;

  /**
   * The subclass supplies fragmentContainer after mapping the inflated tree; the reference is
   * final from then on.
   */
  protected ActivityShortFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityShortFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityShortFeedVideoBinding>inflateInternal(inflater, R.layout.activity_short_feed_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree with no parent and no attachment, so the caller must add the root
   * view itself.
   */
  @NonNull
  public static ActivityShortFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Reuses a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityShortFeedVideoBinding bind(@NonNull View view) {
    return (ActivityShortFeedVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_feed_video);
  }
}

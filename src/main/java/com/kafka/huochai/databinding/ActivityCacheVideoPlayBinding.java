/*
 * Declares the binding type for the cached-video screen: one VideoView field and a bindable vm
 * state holder. setVm is left abstract, so a subclass decides how a new vm is stored and redrawn,
 * and getVm returns what it stored. The static inflate and bind helpers resolve
 * activity_big_video's sibling layout, activity_cache_video_play, into this type.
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
 * Base binding of activity_cache_video_play. Cached video playback: title over the video.
 */
public abstract class ActivityCacheVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoView;

  /**
   * State holder last given to setVm; null until set.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates mVm;

  /**
   * The slot count tells ViewDataBinding how many observables the subclass will track.
   */
  protected ActivityCacheVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root is used only for layout params.
   */
  @NonNull
  public static ActivityCacheVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCacheVideoPlayBinding>inflateInternal(inflater, R.layout.activity_cache_video_play, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCacheVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view came from activity_cache_video_play.
   */
  public static ActivityCacheVideoPlayBinding bind(@NonNull View view) {
    return (ActivityCacheVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cache_video_play);
  }
}

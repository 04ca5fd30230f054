/*
 * Declares the player screen's views and its two bindable inputs, the vm state holder and the
 * click proxy. The views are the short-video scene view, the flCSJContainer frame shown in its
 * place, the bottom bar, the speed label and touchView. Views are fixed at construction. The
 * inputs go through abstract setters, which the implementation uses to mark dirty bits and request
 * a rebind, and the getters return the last value set. Static inflate and bind create or wrap a
 * binding for activity_full_video with the default component.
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
 * Base binding of activity_full_video. The drama player: scene view for self-hosted dramas, DJX container for CSJ ones, bottom bar with episode count and speed.
 */
public abstract class ActivityFullVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flCSJContainer;

  @NonNull
  public final android.widget.RelativeLayout rlBottomView;

  /**
   * Its visibility is the inverse of flCSJContainer's; the implementation drives both from
   * vm.isSceneViewShown.
   */
  @NonNull
  public final com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView sceneView;

  /**
   * Found only by id; no bound value touches it.
   */
  @NonNull
  public final android.widget.TextView touchView;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates mVm;

  /**
   * Held for click callbacks; the implementation reads it at each tap, not when the listeners are
   * attached.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy mClick;

  protected ActivityFullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flCSJContainer,
      android.widget.RelativeLayout rlBottomView,
      com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView sceneView,
      android.widget.TextView touchView,
      android.widget.TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCSJContainer = flCSJContainer;
    this.rlBottomView = rlBottomView;
    this.sceneView = sceneView;
    this.touchView = touchView;
    this.tvSpeed = tvSpeed;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates getVm() {
    // The last value passed to setVm, or null if setVm has not been called.
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy getClick() {
    // The last value passed to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFullVideoBinding>inflateInternal(inflater, R.layout.activity_full_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // tree.
    return inflate(inflater, null, false);
  }

  public static ActivityFullVideoBinding bind(@NonNull View view) {
    return (ActivityFullVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_full_video);
  }
}

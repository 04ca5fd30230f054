/*
 * Holds typed references to the big-video page's views (drama texts, bottom bar, transition
 * container, close and confirm buttons, the video container) and two bindable variables, vm and
 * click. The views are assigned once in the constructor from a subclass's lookups and stay fixed
 * afterwards. setVm and setClick are abstract: a subclass stores the value and triggers a rebind,
 * while getVm and getClick just return the stored references. The static inflate overloads and
 * bind all end in this type, keyed on activity_big_video.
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
 * Base binding of activity_big_video. The big video page.
 */
public abstract class ActivityBigVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dramaDesc;

  @NonNull
  public final android.widget.TextView dramaName;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final com.kafka.huochai.ui.views.SelfRoundRelativeLayout transitionView;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.bytedance.playerkit.player.playback.widgets.RatioFrameLayout videoViewContainer;

  /**
   * Page state last handed to setVm; null until the activity supplies one.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates mVm;

  /**
   * Click handler last handed to setClick; getClick returns it as stored.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy mClick;

  /**
   * The observable-slot count is forwarded to ViewDataBinding unchanged. Each view parameter must
   * be the matching view from activity_big_video, since the final fields cannot be reassigned
   * later.
   */
  protected ActivityBigVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dramaDesc,
      android.widget.TextView dramaName,
      android.widget.LinearLayout llBottom,
      com.kafka.huochai.ui.views.SelfRoundRelativeLayout transitionView,
      android.widget.TextView tvClose,
      android.widget.TextView tvConfirm,
      com.bytedance.playerkit.player.playback.widgets.RatioFrameLayout videoViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaDesc = dramaDesc;
    this.dramaName = dramaName;
    this.llBottom = llBottom;
    this.transitionView = transitionView;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.videoViewContainer = videoViewContainer;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses ViewDataBinding's inflateInternal with the default component; when attachToRoot is true,
   * the new view is added to root.
   */
  @NonNull
  public static ActivityBigVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBigVideoBinding>inflateInternal(inflater, R.layout.activity_big_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast only holds when the view was inflated from activity_big_video.
   */
  public static ActivityBigVideoBinding bind(@NonNull View view) {
    return (ActivityBigVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_big_video);
  }
}

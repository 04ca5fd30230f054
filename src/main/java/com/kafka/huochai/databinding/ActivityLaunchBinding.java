/*
 * Declares the launch screen's flAds container and the bindable vm slot, with a getter over mVm
 * and inflate or bind entry points that leave construction of the concrete subclass to
 * ViewDataBinding. setVm is abstract so the subclass can mark its own dirty bit and request a
 * rebind.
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
 * Base binding of activity_launch. The cold-start screen: app name, then the splash ad in flAds.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAds;

  /**
   * Read by the subclass on every rebind; assign it only through setVm, because writing the field
   * alone sets no dirty bit and schedules nothing.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.LaunchActivity.LaunchStates mVm;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.LaunchActivity.LaunchStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.LaunchActivity.LaunchStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached; the caller must add the binding's root to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return (ActivityLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launch);
  }
}

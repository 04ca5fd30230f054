/*
 * Abstract base for the activity_splash_ad binding. It exposes the FrameLayout flAds and one
 * bindable variable, a SplashAdActivity.SplashAdStates. The static inflate and bind methods hand
 * R.layout.activity_splash_ad and the default binding component to ViewDataBinding, which builds
 * the concrete binding for that layout. getVm just returns whatever setVm last stored.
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
 * Base binding of activity_splash_ad. The warm-start splash: app name, then the splash ad in flAds.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAds;

  /**
   * Null until setVm runs; the concrete setVm assigns it and then schedules a rebind.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates mVm;

  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an already inflated activity_splash_ad tree rather than inflating a new one.
   */
  public static ActivitySplashAdBinding bind(@NonNull View view) {
    return (ActivitySplashAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_ad);
  }
}

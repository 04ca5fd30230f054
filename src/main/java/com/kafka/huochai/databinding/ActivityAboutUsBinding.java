/*
 * Base of the about-us layout binding: it keeps the states object and click proxy as bindable
 * fields, leaves their setters to the subclass, and offers inflate and bind entry points that use
 * DataBindingUtil's default component.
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
 * Base binding of activity_about_us. About: version, user agreement and privacy policy.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds the version text.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates mVm;

  /**
   * Read only when a view is clicked.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy mClick;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind.
   */
  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about_us.
    return (ActivityAboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}

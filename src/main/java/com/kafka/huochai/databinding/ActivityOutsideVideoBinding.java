/*
 * Declares the view references and bindable variables for the outside video screen's layout, plus
 * static factories that inflate or bind that layout. A concrete subclass receives the views from
 * the layout, forwards them through this constructor, and implements setClick and setVm. Those
 * setters store into mClick and mVm, which the getters return. Overloads without a component use
 * DataBindingUtil's default component, and bind works on a view that is already inflated.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;
import com.kafka.huochai.ui.pages.activity.OutsideVideoWebActivity;

public abstract class ActivityOutsideVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final TextView alignView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView fullAdClickView;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final ItemSelfRenderMineBinding mSelfRender11View;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView testView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvSceondTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvWarring;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewSelf;

  @Bindable
  protected OutsideVideoWebActivity.ClickProxy mClick;

  @Bindable
  protected OutsideVideoWebActivity.OutsideVideoStates mVm;

  public ActivityOutsideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adParentView, TextView alignView, FrameLayout flAdContainer,
      FrameLayout flContainer, TextView fullAdClickView,
      ItemSelfRenderMineBinding mSelfRender11View, ProgressBar progressBar, RelativeLayout rlRoot,
      TextView statusBar, TextView testView, TextView tipTitle, RelativeLayout topBar,
      TextView tvSceondTitle, TextView tvTips, TextView tvTitle, ImageView tvWarring,
      WebView webView, WebView webViewSelf) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adParentView = adParentView;
    this.alignView = alignView;
    this.flAdContainer = flAdContainer;
    this.flContainer = flContainer;
    this.fullAdClickView = fullAdClickView;
    this.mSelfRender11View = mSelfRender11View;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.statusBar = statusBar;
    this.testView = testView;
    this.tipTitle = tipTitle;
    this.topBar = topBar;
    this.tvSceondTitle = tvSceondTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWarring = tvWarring;
    this.webView = webView;
    this.webViewSelf = webViewSelf;
  }

  @Nullable
  public OutsideVideoWebActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public OutsideVideoWebActivity.OutsideVideoStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable OutsideVideoWebActivity.ClickProxy click);

  public abstract void setVm(@Nullable OutsideVideoWebActivity.OutsideVideoStates vm);

  @NonNull
  public static ActivityOutsideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutsideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads delegate here or to the overload below with the default component.
   * inflateInternal inflates R.layout.activity_outside_video and returns its binding, attaching to
   * root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityOutsideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutsideVideoBinding>inflateInternal(inflater, R.layout.activity_outside_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOutsideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOutsideVideoBinding>inflateInternal(inflater, R.layout.activity_outside_video, null, false, component);
  }

  public static ActivityOutsideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutsideVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_outside_video layout, since the binding
    // is resolved by that layout id.
    return (ActivityOutsideVideoBinding)bind(component, view, R.layout.activity_outside_video);
  }
}

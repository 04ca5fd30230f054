/*
 * Declares a screen with a top bar above a WebView. Both view references are fixed at
 * construction. The top-bar listener and the vm state holder arrive later through the abstract
 * setters; the implementation records the value, marks a dirty bit and schedules a rebind.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_common_webview. A top bar over a WebView showing one page.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.kafka.huochai.ui.views.TopBar topBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Read by executeBindings at rebind time; assigning it directly instead of through the setter
   * marks nothing dirty, so the views would not update.
   */
  @Bindable
  protected com.kafka.huochai.ui.views.ITopBarListener mTopBarListener;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CommonWebviewActivity.CommonWebviewStates mVm;

  /**
   * _localFieldCount is 1 in the implementation, for the observed vm.title.
   */
  protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kafka.huochai.ui.views.TopBar topBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setTopBarListener(@Nullable com.kafka.huochai.ui.views.ITopBarListener topBarListener);

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CommonWebviewActivity.CommonWebviewStates vm);
}

/*
 * Holds the player layout's five views and two bindable slots, the vm states and the click proxy.
 * Each slot has a getter over its field and an abstract setter, which the concrete subclass
 * implements to mark a dirty bit and schedule a rebind.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_m3u8_play. The m3u8 player: top bar over the player page.
 */
public abstract class ActivityM3u8PlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final com.kafka.huochai.ui.views.TopBar topBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Assign it only through setVm; the subclass reads this field on each rebind and registers the
   * State objects it exposes.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates mVm;

  /**
   * Read by the subclass at the moment of a tap, so replacing it changes where taps go without
   * re-attaching any listener.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy mClick;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass may
   * register.
   */
  protected ActivityM3u8PlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      androidx.appcompat.widget.AppCompatSeekBar seekBar,
      android.view.TextureView textureView,
      com.kafka.huochai.ui.views.TopBar topBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy getClick() {
    return mClick;
  }
}

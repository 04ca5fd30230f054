/*
 * Declares the home layout's three id-matched views (the tab page container, the bottom bar and
 * the continue-watching row) and the bindable vm and click slots. Each slot has a getter and an
 * abstract setter, which the subclass uses to mark its dirty bits. The inflate and bind entry
 * points let ViewDataBinding build the concrete subclass.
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
 * Base binding of activity_main. The home screen: tab pages over the bottom tab bar, and the continue-watching banner.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final net.csdn.roundview.RoundLinearLayout llLastView;

  /**
   * Assign it only through setVm; the subclass re-reads the twenty-one State objects from it
   * whenever this slot is marked dirty.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates mVm;

  /**
   * Read by the subclass's callbacks at the moment of a tap, so it can change after the first
   * rebind without re-attaching listeners.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy mClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.LinearLayout llBottom,
      net.csdn.roundview.RoundLinearLayout llLastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
    this.llLastView = llLastView;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params and the tree comes back unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attaching: the caller places the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}

/*
 * Declares the fragment_mine binding: three TextView entries fixed in the constructor, plus two
 * bindable variables, mVm and mClick. The subclass implements their setters so that it can flag
 * the binding dirty, and the getters return the last stored reference, which is null until set.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_mine. The mine tab: entries to the cloud disk, collections and history.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The subclass gives each of these three TextViews a fixed click listener; their constructor
   * order matches slots 1, 2 and 3 of its bindings array.
   */
  @NonNull
  public final android.widget.TextView tvCloudDisk;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvHistory;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.MineFragment.MineStates mVm;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.MineFragment.ClickProxy mClick;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCloudDisk,
      android.widget.TextView tvCollect,
      android.widget.TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloudDisk = tvCloudDisk;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.MineFragment.MineStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.MineFragment.MineStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.MineFragment.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.MineFragment.ClickProxy getClick() {
    return mClick;
  }
}

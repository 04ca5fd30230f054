/*
 * Declares the views of the theater layout, a tab row and a page container, plus one bindable vm,
 * and provides the inflate and bind entry points. Code that drives tabs and pages reaches those
 * views through the public fields. setVm is left to the implementation, which records the change
 * and schedules a rebind.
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
 * Base binding of fragment_theater. The theater tab: a row of second-page tabs over their pages.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 2, which the implementation locates by its view id.
   */
  @NonNull
  public final android.widget.FrameLayout flPageContainer;

  /**
   * Filled from mapped slot 1, which is also located by its view id.
   */
  @NonNull
  public final android.widget.LinearLayout llTabs;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.TheaterFragment.TheaterStates mVm;

  protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flPageContainer,
      android.widget.LinearLayout llTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPageContainer = flPageContainer;
    this.llTabs = llTabs;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.TheaterFragment.TheaterStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.TheaterFragment.TheaterStates getVm() {
    return mVm;
  }

  /**
   * Builds the binding with the default component for fragment_theater; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the binding of a view that must have been inflated from fragment_theater.
   */
  public static FragmentTheaterBinding bind(@NonNull View view) {
    return (FragmentTheaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater);
  }
}

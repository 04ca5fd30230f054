/*
 * Abstract base binding for fragment_find_drama that stores two bindable values, vm and click. It
 * offers static inflate and bind entry points through ViewDataBinding with the default
 * DataBindingComponent. The getters return the stored fields; the abstract setters are left to the
 * subclass, which flags them dirty and requests a rebind.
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
 * Base binding of fragment_find_drama. The find-drama tab: search and the short-video feed.
 */
public abstract class FragmentFindDramaBinding extends ViewDataBinding {
  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.FindDramaFragment.FindDramaStates mVm;

  /**
   * The subclass reads this when a view is clicked, not during the bind pass, so the ClickProxy in
   * place at click time is the one called.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.FindDramaFragment.ClickProxy mClick;

  protected FragmentFindDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.FindDramaFragment.FindDramaStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.FindDramaFragment.FindDramaStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.FindDramaFragment.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.FindDramaFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFindDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFindDramaBinding>inflateInternal(inflater, R.layout.fragment_find_drama, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentFindDramaBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_find_drama layout, since the result is cast to this
    // type.
    return (FragmentFindDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find_drama);
  }
}

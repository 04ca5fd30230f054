/*
 * Abstract base binding for fragment_drama_all_ranking that exposes llRankingTabs and
 * flRankingContainer. It offers static inflate and bind entry points, which go through
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;

/**
 * Base binding of fragment_drama_all_ranking. All rankings: one tab per ranking over the shown ranking list. No variables.
 */
public abstract class FragmentDramaAllRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRankingTabs;

  @NonNull
  public final android.widget.FrameLayout flRankingContainer;

  protected FragmentDramaAllRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRankingTabs,
      android.widget.FrameLayout flRankingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRankingTabs = llRankingTabs;
    this.flRankingContainer = flRankingContainer;
  }

  @NonNull
  public static FragmentDramaAllRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDramaAllRankingBinding>inflateInternal(inflater, R.layout.fragment_drama_all_ranking, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaAllRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached anywhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentDramaAllRankingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_drama_all_ranking layout, since the result is cast
    // to this type.
    return (FragmentDramaAllRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drama_all_ranking);
  }
}

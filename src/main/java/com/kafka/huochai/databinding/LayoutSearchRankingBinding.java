/*
 * Exposes the ranking row's tvName text view on top of ViewDataBinding. inflate and bind both go
 * through the default DataBindingComponent and this layout's id, and the
 * LayoutSearchRankingBindingImpl subclass supplies the concrete instance and its dirty-flag
 * handling.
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
 * Base binding of layout_search_ranking. One row of the hot-search ranking.
 */
public abstract class LayoutSearchRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected LayoutSearchRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutSearchRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding through the data-binding
    // framework with the default component. root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<LayoutSearchRankingBinding>inflateInternal(inflater, R.layout.layout_search_ranking, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchRankingBinding bind(@NonNull View view) {
    return (LayoutSearchRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_ranking);
  }
}

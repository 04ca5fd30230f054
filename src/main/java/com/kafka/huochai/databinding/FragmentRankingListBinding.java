/*
 * Declares the list view and the three bindable variables of the ranking-list layout, and leaves
 * the setters to the implementation, which also schedules the view updates. Callers get an
 * instance through inflate or bind and then supply vm, adapter and click. The getters only hand
 * back what was last set, or null before that.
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
 * Base binding of fragment_ranking_list. One ranking list: its dramas in a list that loads more at the end.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {
  /**
   * Handed in by the implementation's constructor from the mapped views, and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState mVm;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter mAdapter;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy mClick;

  protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented so that storing the value also marks it dirty and requests a rebind; assigning mVm
   * directly would skip the view update.
   */
  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter adapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding with the default component; with attachToRoot
    // true, the new view is also added to root.
    return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not added anywhere, and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  public static FragmentRankingListBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes that the view came from
    // fragment_ranking_list.
    return (FragmentRankingListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking_list);
  }
}

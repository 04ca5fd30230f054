/*
 * Declares the fragment_mission_balance_detail binding: a RecyclerView field fixed at construction
 * and two bindable variables, the page state mVm and a ListAdapter mAdapter. The subclass
 * implements setVm and setAdapter so that each marks its own dirty bit, and the getters return the
 * stored references.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_mission_balance_detail. The coin or money record list of one tab.
 */
public abstract class FragmentMissionBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBalanceDetail;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates mVm;

  /**
   * Typed as the raw ListAdapter, so any ListAdapter can be set; the subclass attaches it to
   * rvBalanceDetail and submits the record list through the same view.
   */
  @Bindable
  protected androidx.recyclerview.widget.ListAdapter mAdapter;

  protected FragmentMissionBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBalanceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBalanceDetail = rvBalanceDetail;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter adapter);

  @Nullable
  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return mAdapter;
  }
}

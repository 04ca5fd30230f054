/*
 * Abstract base for the fragment_book_view_history binding. It holds the RecyclerView rvList plus
 * two bindable variables, a RecordListFragment.RecordListStates and a ListAdapter. Their abstract
 * setters are implemented by the concrete subclass, which feeds both values to rvList. No static
 * inflate or bind helpers are declared here.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_book_view_history. The reading history tab.
 */
public abstract class FragmentBookViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates mVm;

  /**
   * Declared as the base ListAdapter type; it stays null until setAdapter assigns it.
   */
  @Bindable
  protected androidx.recyclerview.widget.ListAdapter mAdapter;

  protected FragmentBookViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter adapter);

  @Nullable
  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return mAdapter;
  }
}

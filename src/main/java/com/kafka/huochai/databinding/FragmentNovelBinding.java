/*
 * Declares the fragment_novel binding. The rvBookNew RecyclerView is fixed at construction, and
 * two bindable variables, the page state mVm and a BookNewListAdapter mNewAdapter, are set through
 * the subclass's abstract setters. The static inflate and bind methods build or attach the binding
 * for R.layout.fragment_novel with the default binding component.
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
 * Base binding of fragment_novel. The book tab: a grid of the new books.
 */
public abstract class FragmentNovelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookNew;

  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates mVm;

  /**
   * Typed as BookNewListAdapter rather than a general adapter, so only that class can be bound
   * here.
   */
  @Bindable
  protected com.kafka.huochai.ui.views.adapter.BookNewListAdapter mNewAdapter;

  protected FragmentNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBookNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookNew = rvBookNew;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates getVm() {
    return mVm;
  }

  public abstract void setNewAdapter(@Nullable com.kafka.huochai.ui.views.adapter.BookNewListAdapter newAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.BookNewListAdapter getNewAdapter() {
    return mNewAdapter;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNovelBinding>inflateInternal(inflater, R.layout.fragment_novel, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNovelBinding bind(@NonNull View view) {
    // The cast assumes the view comes from fragment_novel.
    return (FragmentNovelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_novel);
  }
}

/*
 * Declares the cloud-disk screen's binding type: ten view fields for the capacity row, pay and
 * sign-in entries, edit toggle, file list and delete bar, and three bindable variables. The
 * setters for vm, adapter and click are abstract, so a subclass owns how each change is stored and
 * redrawn. The getters return the last stored value, or null before any set.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_cloud_disk. The cloud disk: capacity, VIP and sign-in entries, search, the file list and the delete bar.
 */
public abstract class ActivityCloudDiskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEditBar;

  @NonNull
  public final android.widget.ProgressBar pbCapacity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.kafka.huochai.ui.views.TopBar topBar;

  @NonNull
  public final android.widget.TextView tvCapacity;

  @NonNull
  public final android.widget.TextView tvChooseAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvSignIn;

  /**
   * Screen state last given to setVm; a subclass reads its observables when it binds.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates mVm;

  /**
   * List adapter last given to setAdapter; it is typed as a generic ListAdapter, so any adapter of
   * that kind fits.
   */
  @Bindable
  protected androidx.recyclerview.widget.ListAdapter mAdapter;

  /**
   * Click handler last given to setClick.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy mClick;

  /**
   * The views are assigned once from a subclass's lookups. _localFieldCount tells ViewDataBinding
   * how many observables that subclass tracks.
   */
  protected ActivityCloudDiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEditBar,
      android.widget.ProgressBar pbCapacity,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.kafka.huochai.ui.views.TopBar topBar,
      android.widget.TextView tvCapacity,
      android.widget.TextView tvChooseAll,
      android.widget.TextView tvDelete,
      android.widget.TextView tvEdit,
      android.widget.TextView tvPay,
      android.widget.TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditBar = llEditBar;
    this.pbCapacity = pbCapacity;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvCapacity = tvCapacity;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPay = tvPay;
    this.tvSignIn = tvSignIn;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates getVm() {
    return mVm;
  }

  /**
   * A subclass stores the adapter and requests a rebind so the list is re-attached.
   */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter adapter);

  @Nullable
  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy getClick() {
    return mClick;
  }
}

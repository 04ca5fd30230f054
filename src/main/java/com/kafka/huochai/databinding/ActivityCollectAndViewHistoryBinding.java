/*
 * Declares the binding type for the collect-and-history hub: two tab layouts, a fragment
 * container, back, collect-tab, edit and delete texts, and a status-bar spacer, plus the vm and
 * click variables. The view fields are final and set once by the constructor. setVm and setClick
 * are abstract, and a subclass stores and rebinds them; the getters return the stored references
 * or null.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_collect_and_view_history. The collect and history hub: the two tab rows, the edit toggle, the fragment container and the delete button.
 */
public abstract class ActivityCollectAndViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dslCategory;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dslTitle;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvCollectTab;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.view.View vStatusBar;

  /**
   * Hub state last passed to setVm; null until the activity sets it.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates mVm;

  /**
   * Click handler last passed to setClick.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy mClick;

  /**
   * The slot count goes to ViewDataBinding. Each view argument must be the matching view from the
   * hub layout, because the fields are final.
   */
  protected ActivityCollectAndViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout dslCategory,
      com.angcyo.tablayout.DslTabLayout dslTitle,
      android.widget.FrameLayout fragmentContainer,
      android.widget.TextView tvBack,
      android.widget.TextView tvCollectTab,
      android.widget.TextView tvDelete,
      android.widget.TextView tvEdit,
      android.view.View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslCategory = dslCategory;
    this.dslTitle = dslTitle;
    this.fragmentContainer = fragmentContainer;
    this.tvBack = tvBack;
    this.tvCollectTab = tvCollectTab;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.vStatusBar = vStatusBar;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy getClick() {
    return mClick;
  }
}

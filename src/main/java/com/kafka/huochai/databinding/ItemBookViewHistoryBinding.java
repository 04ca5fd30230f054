/*
 * Declares the views of one reading-history row (a delete checkbox, a book-name text and a
 * read-percent text) plus the BookHistoryItemBean shown. ItemBookViewHistoryBindingImpl implements
 * setInfo and fills the two texts from it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_book_view_history. One read book; the page title stands in for an empty book name.
 */
public abstract class ItemBookViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbIsDelete;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvReadPercent;

  /**
   * setInfo stores this before it requests the rebind, so executeBindings reads the newest item.
   * It is null until set.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.BookHistoryItemBean mInfo;

  protected ItemBookViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbIsDelete,
      android.widget.TextView tvBookName,
      android.widget.TextView tvReadPercent) {
    // The field values arrive from the subclass's slot array, already cast to their view types.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsDelete = cbIsDelete;
    this.tvBookName = tvBookName;
    this.tvReadPercent = tvReadPercent;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.BookHistoryItemBean info);

  @Nullable
  public com.kafka.huochai.data.bean.BookHistoryItemBean getInfo() {
    return mInfo;
  }
}

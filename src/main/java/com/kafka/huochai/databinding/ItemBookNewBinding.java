/*
 * Declares the views of one book tile in item_book_new, plus the BookInfoBean behind them. The
 * views are the dramaName text, the ivCover image, a second image ivBlurCover, the
 * SelfRoundRelativeLayout rlCover and a tvRank text. inflate and bind produce instances, and a
 * concrete subclass supplies setInfo to store and show the book.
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
 * Base binding of item_book_new. One book tile.
 */
public abstract class ItemBookNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dramaName;

  @NonNull
  public final android.widget.ImageView ivBlurCover;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.kafka.huochai.ui.views.SelfRoundRelativeLayout rlCover;

  @NonNull
  public final android.widget.TextView tvRank;

  /**
   * Holds the last book passed to setInfo, and getInfo returns it as is. It is null until set.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.BookInfoBean mInfo;

  protected ItemBookNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dramaName,
      android.widget.ImageView ivBlurCover,
      android.widget.ImageView ivCover,
      com.kafka.huochai.ui.views.SelfRoundRelativeLayout rlCover,
      android.widget.TextView tvRank) {
    // The subclass passes the view references in, and they are kept in final fields, so they never
    // change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaName = dramaName;
    this.ivBlurCover = ivBlurCover;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvRank = tvRank;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.BookInfoBean info);

  @Nullable
  public com.kafka.huochai.data.bean.BookInfoBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBookNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the tile is added to root
    // or root only lends layout parameters.
    return ViewDataBinding.<ItemBookNewBinding>inflateInternal(inflater, R.layout.item_book_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookNewBinding bind(@NonNull View view) {
    // Expects view to have been inflated from item_book_new.
    return (ItemBookNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book_new);
  }
}

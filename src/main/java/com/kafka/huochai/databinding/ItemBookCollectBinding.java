/*
 * Declares the views of one book tile in item_book_collect, together with the BookHistoryItemBean
 * it shows. Besides the dramaName text and ivCover image, it carries a second image, blurCover,
 * and the SelfRoundRelativeLayout rlCover. It also holds a cbIsDelete checkbox inside its own
 * RelativeLayout, and a tvHide text. Instances come from inflate or bind, and a concrete subclass
 * implements setInfo.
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
 * Base binding of item_book_collect. One book of the shelf or the reading history.
 */
public abstract class ItemBookCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView blurCover;

  @NonNull
  public final android.widget.CheckBox cbIsDelete;

  @NonNull
  public final android.widget.TextView dramaName;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.kafka.huochai.ui.views.SelfRoundRelativeLayout rlCover;

  @NonNull
  public final android.widget.RelativeLayout rlIsDelete;

  @NonNull
  public final android.widget.TextView tvHide;

  /**
   * Holds the item last passed to setInfo, and getInfo returns it. It is null before the first
   * call.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.BookHistoryItemBean mInfo;

  protected ItemBookCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView blurCover,
      android.widget.CheckBox cbIsDelete,
      android.widget.TextView dramaName,
      android.widget.ImageView ivCover,
      com.kafka.huochai.ui.views.SelfRoundRelativeLayout rlCover,
      android.widget.RelativeLayout rlIsDelete,
      android.widget.TextView tvHide) {
    // Passes the view references through, then stores each one in a public final field, so they
    // stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurCover = blurCover;
    this.cbIsDelete = cbIsDelete;
    this.dramaName = dramaName;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.rlIsDelete = rlIsDelete;
    this.tvHide = tvHide;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.BookHistoryItemBean info);

  @Nullable
  public com.kafka.huochai.data.bean.BookHistoryItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBookCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the tile comes back detached,
    // and root only supplies layout parameters.
    return ViewDataBinding.<ItemBookCollectBinding>inflateInternal(inflater, R.layout.item_book_collect, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookCollectBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_book_collect layout.
    return (ItemBookCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book_collect);
  }
}

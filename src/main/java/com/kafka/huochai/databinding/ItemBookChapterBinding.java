/*
 * Declares the views of one chapter row in item_book_chapter, a chapter-name text and tvLine, plus
 * the BookChapterBean shown. inflate and bind create instances from the layout. A concrete
 * subclass supplies setInfo.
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
 * Base binding of item_book_chapter. One chapter row of the reader's chapter list.
 */
public abstract class ItemBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChapterName;

  @NonNull
  public final android.widget.TextView tvLine;

  /**
   * Holds the chapter last given to setInfo, and getInfo returns it unchanged. It is null until
   * setInfo is first called.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.BookChapterBean mInfo;

  protected ItemBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvChapterName,
      android.widget.TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterName = tvChapterName;
    this.tvLine = tvLine;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.BookChapterBean info);

  @Nullable
  public com.kafka.huochai.data.bean.BookChapterBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. root becomes the parent only when attachToRoot
    // is true; otherwise it just supplies layout parameters.
    return ViewDataBinding.<ItemBookChapterBinding>inflateInternal(inflater, R.layout.item_book_chapter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemBookChapterBinding bind(@NonNull View view) {
    return (ItemBookChapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book_chapter);
  }
}

/*
 * Declares the views and the MoneyRecordBean of one earnings row in item_balance_detail: a date
 * text and a title text. Callers get an instance from inflate or bind. A concrete subclass
 * implements setInfo to store the record and write it into the texts.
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
 * Base binding of item_balance_detail. One earnings record row.
 */
public abstract class ItemBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the record last passed to setInfo, and getInfo returns it unchanged. It stays null until
   * setInfo runs.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.MoneyRecordBean mInfo;

  protected ItemBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.MoneyRecordBean info);

  @Nullable
  public com.kafka.huochai.data.bean.MoneyRecordBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemBalanceDetailBinding>inflateInternal(inflater, R.layout.item_balance_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBalanceDetailBinding bind(@NonNull View view) {
    // The result is cast to this type, so view must already be inflated from item_balance_detail.
    return (ItemBalanceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_balance_detail);
  }
}

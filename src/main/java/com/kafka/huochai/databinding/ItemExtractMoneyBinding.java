/*
 * Abstract base for the earnings-screen row binding. It keeps the amount and tag text views and
 * the bound ExtractMoney, leaving setInfo and the rebind to the subclass.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_extract_money. One cash tier or VIP redeem item of the earnings screen.
 */
public abstract class ItemExtractMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExtractMoney;

  @NonNull
  public final android.widget.TextView tvTag;

  @Bindable
  protected com.kafka.huochai.data.bean.ExtractMoney mInfo;

  protected ItemExtractMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExtractMoney,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExtractMoney = tvExtractMoney;
    this.tvTag = tvTag;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.ExtractMoney info);

  @Nullable
  public com.kafka.huochai.data.bean.ExtractMoney getInfo() {
    return mInfo;
  }
}

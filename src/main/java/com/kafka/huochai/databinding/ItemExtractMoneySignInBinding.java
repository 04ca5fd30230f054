/*
 * Abstract base for the sign-in day row binding. It holds the day and status text views and the
 * bound ExtractDayInfo; the subclass provides setInfo and the view updates.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_extract_money_sign_in. One sign-in day of a multi-day cash tier.
 */
public abstract class ItemExtractMoneySignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvSignStatus;

  @Bindable
  protected com.kafka.huochai.data.bean.ExtractDayInfo mInfo;

  protected ItemExtractMoneySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDay,
      android.widget.TextView tvSignStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvSignStatus = tvSignStatus;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.ExtractDayInfo info);

  @Nullable
  public com.kafka.huochai.data.bean.ExtractDayInfo getInfo() {
    return mInfo;
  }
}

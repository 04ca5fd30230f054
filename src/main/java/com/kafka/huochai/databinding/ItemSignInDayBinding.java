/*
 * Abstract binding for one sign-in day cell holding two TextViews, the day label and its coin
 * label. The constructor stores both as given, and ItemSignInDayBindingImpl takes them from mapped
 * slots 1 and 2.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_sign_in_day: no variables; SignInDayListAdapter fills the day and its coins.
 */
public abstract class ItemSignInDayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvDayCoin;

  protected ItemSignInDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDay,
      android.widget.TextView tvDayCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayCoin = tvDayCoin;
  }
}

/*
 * Declares the fragment_mission binding as a holder of seven views: the balance row with its coin
 * and money texts, the sign-in row with its title and RoundTextView button, and the task list
 * container. All are final and set once in the constructor. There are no bindable variables, so
 * these views change only through code that reads the fields.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_mission: no variables; the task centre fills its views by id.
 */
public abstract class FragmentMissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBalance;

  @NonNull
  public final android.widget.TextView tvCoinNum;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.LinearLayout llSignIn;

  @NonNull
  public final android.widget.TextView tvSignInTitle;

  @NonNull
  public final net.csdn.roundview.RoundTextView tvSignInBtn;

  @NonNull
  public final android.widget.LinearLayout llTaskList;

  /**
   * The parameter order matches slots 1 to 7 of the subclass's sViewsWithIds table.
   */
  protected FragmentMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBalance,
      android.widget.TextView tvCoinNum,
      android.widget.TextView tvMoney,
      android.widget.LinearLayout llSignIn,
      android.widget.TextView tvSignInTitle,
      net.csdn.roundview.RoundTextView tvSignInBtn,
      android.widget.LinearLayout llTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBalance = llBalance;
    this.tvCoinNum = tvCoinNum;
    this.tvMoney = tvMoney;
    this.llSignIn = llSignIn;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignInBtn = tvSignInBtn;
    this.llTaskList = llTaskList;
  }
}

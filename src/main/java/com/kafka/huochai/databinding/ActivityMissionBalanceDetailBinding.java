/*
 * Gives typed access to the activity_mission_balance_detail layout, keeping final references to a
 * FrameLayout, a RadioButton and a TopBar taken from the inflated tree. It declares the same four
 * bindable variables as the balance screen binding, typed to MissionBalanceDetailActivity's states
 * and click proxy but reusing ExtractMoneyListAdapter. A concrete subclass implements the setters.
 * Instances come from inflate or bind, after which the caller assigns the variables.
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
 * Base binding of activity_mission_balance_detail. The earnings records screen.
 */
public abstract class ActivityMissionBalanceDetailBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout reference; this class never touches it after the constructor
   * stores it.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Held as a final field, so code that needs to check or toggle this button goes through this
   * reference rather than a view lookup.
   */
  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final com.kafka.huochai.ui.views.TopBar topBar;

  @Bindable
  protected com.kafka.huochai.ui.views.ITopBarListener mTopBarListener;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates mVm;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter mBalanceAdapter;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy mClick;

  /**
   * View arguments arrive in the order fragmentContainer, rb1, topBar and are stored unchanged;
   * _localFieldCount goes to ViewDataBinding as the count of observable fields it tracks.
   */
  protected ActivityMissionBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.RadioButton rb1,
      com.kafka.huochai.ui.views.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rb1 = rb1;
    this.topBar = topBar;
  }

  public abstract void setTopBarListener(@Nullable com.kafka.huochai.ui.views.ITopBarListener topBarListener);

  @Nullable
  public com.kafka.huochai.ui.views.ITopBarListener getTopBarListener() {
    return mTopBarListener;
  }

  /**
   * The setter is abstract and the subclass supplies it; getVm returns null until it has been
   * called.
   */
  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates getVm() {
    return mVm;
  }

  public abstract void setBalanceAdapter(@Nullable com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter balanceAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter getBalanceAdapter() {
    return mBalanceAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMissionBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_mission_balance_detail with the default binding component; when
    // attachToRoot is true the new view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMissionBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_mission_balance_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMissionBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMissionBalanceDetailBinding bind(@NonNull View view) {
    return (ActivityMissionBalanceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mission_balance_detail);
  }
}

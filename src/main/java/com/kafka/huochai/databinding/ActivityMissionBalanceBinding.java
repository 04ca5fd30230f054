/*
 * Gives typed access to the activity_mission_balance layout. It keeps final references to the
 * RecyclerView and TopBar found in the inflated view tree. It also declares four bindable
 * variables (top bar listener, state holder, list adapter, click proxy), whose setters a concrete
 * subclass implements. Callers get an instance through inflate or bind, then call the setters so
 * layout expressions can read the values; the getters only return whatever was last set.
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
 * Base binding of activity_mission_balance. The earnings and withdrawal screen.
 */
public abstract class ActivityMissionBalanceBinding extends ViewDataBinding {
  /**
   * Reference to the list view from the layout, assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExtractMoney;

  @NonNull
  public final com.kafka.huochai.ui.views.TopBar topBar;

  /**
   * Bindable fields are protected so the subclass setters can store into them; each stays null
   * until its setter runs, and the matching getter returns that null until then.
   */
  @Bindable
  protected com.kafka.huochai.ui.views.ITopBarListener mTopBarListener;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates mVm;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter mBalanceAdapter;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy mClick;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks for
   * this layout.
   */
  protected ActivityMissionBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvExtractMoney,
      com.kafka.huochai.ui.views.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExtractMoney = rvExtractMoney;
    this.topBar = topBar;
  }

  public abstract void setTopBarListener(@Nullable com.kafka.huochai.ui.views.ITopBarListener topBarListener);

  @Nullable
  public com.kafka.huochai.ui.views.ITopBarListener getTopBarListener() {
    return mTopBarListener;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates getVm() {
    return mVm;
  }

  public abstract void setBalanceAdapter(@Nullable com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter balanceAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter getBalanceAdapter() {
    return mBalanceAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMissionBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMissionBalanceBinding>inflateInternal(inflater, R.layout.activity_mission_balance, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMissionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMissionBalanceBinding bind(@NonNull View view) {
    return (ActivityMissionBalanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mission_balance);
  }
}

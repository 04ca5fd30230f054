/*
 * Holds typed references to the big-reward layout's views and its three bindable variables (vm,
 * adapter, click), and provides inflate and bind entry points that both return this type. The view
 * fields are filled once in the constructor from views a subclass has already located, so they
 * never change afterwards. The three setters are abstract: a subclass stores the value in the
 * matching protected field and schedules a rebind. The getters here only return whatever was
 * stored last, which is null until a setter has run.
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
 * Base binding of activity_big_reward. The big-reward ad wall.
 */
public abstract class ActivityBigRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llAdList;

  @NonNull
  public final net.csdn.roundview.RoundLinearLayout llReceive;

  @NonNull
  public final android.widget.ScrollView scrollAdView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView statusBar;

  @NonNull
  public final android.widget.TextView testView;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvTitle;

  /**
   * State holder last passed to setVm; getVm returns it unchanged, or null before the first call.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates mVm;

  /**
   * Adapter last passed to setAdapter; only the subclass's setter writes it.
   */
  @Bindable
  protected com.kafka.huochai.ui.views.adapter.BigRewardListAdapter mAdapter;

  /**
   * Click handler last passed to setClick; null until one is set.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
   * subclass will register. The view arguments must already be the views found in the inflated
   * layout, because the fields are final.
   */
  protected ActivityBigRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llAdList,
      net.csdn.roundview.RoundLinearLayout llReceive,
      android.widget.ScrollView scrollAdView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView statusBar,
      android.widget.TextView testView,
      android.widget.TextView tvDesc,
      com.hjq.shape.view.ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAdList = llAdList;
    this.llReceive = llReceive;
    this.scrollAdView = scrollAdView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.testView = testView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.kafka.huochai.ui.views.adapter.BigRewardListAdapter adapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.BigRewardListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates activity_big_reward through ViewDataBinding with the default binding component. When
   * attachToRoot is false, root only supplies layout params and the view stays detached.
   */
  @NonNull
  public static ActivityBigRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBigRewardBinding>inflateInternal(inflater, R.layout.activity_big_reward, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityBigRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_big_reward; the cast assumes the view really came
   * from that layout.
   */
  public static ActivityBigRewardBinding bind(@NonNull View view) {
    return (ActivityBigRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_big_reward);
  }
}

/*
 * Base binding for the item_big_reward layout. It holds the row's views, a nested binding for the
 * self-render part, and three bindable values: an ad type title, a BigRewardItemInfo, and a
 * participant count. The setters are abstract, and the subclass stores each value and schedules a
 * rebind, while the getters here simply return the stored fields. The static inflate and bind
 * methods without a component argument delegate to overloads that use DataBindingUtil's default
 * component. Every inflate path goes through inflateInternal with the same layout id.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;
import com.kafka.huochai.data.bean.BigRewardItemInfo;

public abstract class ItemBigRewardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A child binding object rather than a view, so the views of that section are reached through
   * its own fields.
   */
  @NonNull
  public final ItemSelfRenderBigRewardBinding mSelfRenderView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Updated only by the subclass setter. Reading it with the getter before any set returns null.
   */
  @Bindable
  protected String mAdTypeTitle;

  @Bindable
  protected BigRewardItemInfo mInfo;

  @Bindable
  protected Integer mPerson;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ItemBigRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adParentView, ImageView ivAvatar, ItemSelfRenderBigRewardBinding mSelfRenderView,
      TextView tvLine, TextView tvPerson, TextView tvReceiveMoney, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adParentView = adParentView;
    this.ivAvatar = ivAvatar;
    this.mSelfRenderView = mSelfRenderView;
    this.tvLine = tvLine;
    this.tvPerson = tvPerson;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implementations store the value in mAdTypeTitle, which is why getAdTypeTitle reflects the
   * latest call.
   */
  public abstract void setAdTypeTitle(@Nullable String adTypeTitle);

  @Nullable
  public String getAdTypeTitle() {
    return mAdTypeTitle;
  }

  public abstract void setInfo(@Nullable BigRewardItemInfo info);

  @Nullable
  public BigRewardItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setPerson(@Nullable Integer person);

  @Nullable
  public Integer getPerson() {
    return mPerson;
  }

  @NonNull
  public static ItemBigRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBigRewardBinding>inflateInternal(inflater, R.layout.item_big_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemBigRewardBinding>inflateInternal(inflater, R.layout.item_big_reward, null, false, component);
  }

  public static ItemBigRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an item_big_reward layout, because the
    // result is cast to this binding type.
    return (ItemBigRewardBinding)bind(component, view, R.layout.item_big_reward);
  }
}

/*
 * Abstract base for the activity_vip_share_open binding. It holds two TextViews, tvVipTitle and
 * tvVipInfo, and declares no bindable variables, so callers must fill those views themselves.
 * inflate and bind pass R.layout.activity_vip_share_open with the default binding component to
 * ViewDataBinding, which produces the concrete binding.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;

/**
 * Base binding of activity_vip_share_open. The VIP share page: the VIP state the backend gives. No variables.
 */
public abstract class ActivityVipShareOpenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVipTitle;

  @NonNull
  public final android.widget.TextView tvVipInfo;

  /**
   * Stores the two text views the subclass found; both references are final.
   */
  protected ActivityVipShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVipTitle,
      android.widget.TextView tvVipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipTitle = tvVipTitle;
    this.tvVipInfo = tvVipInfo;
  }

  @NonNull
  public static ActivityVipShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipShareOpenBinding>inflateInternal(inflater, R.layout.activity_vip_share_open, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivityVipShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout; no new views are created.
   */
  public static ActivityVipShareOpenBinding bind(@NonNull View view) {
    return (ActivityVipShareOpenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_share_open);
  }
}

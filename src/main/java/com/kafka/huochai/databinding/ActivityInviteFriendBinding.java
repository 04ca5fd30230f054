/*
 * Holds typed references to the invite layout's three text views and offers entry points that
 * either inflate activity_invite_friend or attach to a copy already inflated. Both paths go
 * through ViewDataBinding, so the object returned is the concrete subclass, not this abstract
 * type.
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
 * Base binding of activity_invite_friend. The invite page: the invite link and its share button. No variables.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInviteTitle;

  @NonNull
  public final android.widget.TextView tvInviteLink;

  @NonNull
  public final android.widget.TextView tvInviteShare;

  /**
   * Receives views the subclass has already located. The local field count handed to
   * ViewDataBinding is the number of observable slots the subclass may register.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInviteTitle,
      android.widget.TextView tvInviteLink,
      android.widget.TextView tvInviteShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteShare = tvInviteShare;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns the inflated tree unattached, and the caller
    // adds the binding's root to a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    return (ActivityInviteFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invite_friend);
  }
}

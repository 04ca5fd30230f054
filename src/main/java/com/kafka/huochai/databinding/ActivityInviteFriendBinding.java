package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_invite_friend: no variables yet.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

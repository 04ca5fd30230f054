package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_invite_friend: no variables yet.
 */
public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

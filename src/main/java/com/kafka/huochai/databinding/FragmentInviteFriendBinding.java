/*
 * Declares the fragment_invite_friend binding with no view fields and two bindable variables: mVm
 * for the page state and mClick for the handler object. Subclasses supply setVm and setClick, and
 * the getters only return the stored references. The static inflate and bind methods create or
 * attach the binding through the default component for R.layout.fragment_invite_friend.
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
 * Base binding of fragment_invite_friend. The invite tab: copies the invite link.
 */
public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates mVm;

  /**
   * The subclass reads this handler when a view is tapped, not when it is bound, so a replacement
   * takes effect on the next tap; null makes taps do nothing.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy mClick;

  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_invite_friend; the result is cast to this type.
    return (FragmentInviteFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_friend);
  }
}

/*
 * Connects fragment_invite_friend to its state and click handler. The constructor takes the root
 * and tvCopy from a two-slot mapBindings array, then creates one OnClickListener with source id 1
 * that calls back into _internalCallbackOnClick. setVm and setClick each set their own dirty bit
 * and schedule a rebind. executeBindings attaches the listener to tvCopy only on a full refresh,
 * and the callback looks up the current click handler at tap time.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds fragment_invite_friend. The invite tab: copies the invite link.
 */
public class FragmentInviteFriendBindingImpl extends FragmentInviteFriendBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; tvCopy still reaches slot 1 of the bindings array through the
        // tag mapBindings finds on it, and the constructor clears that tag afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull public final android.widget.LinearLayout rootLayout;
    @NonNull public final android.widget.TextView tvCopy;
    // click listeners
    @Nullable public final android.view.View.OnClickListener mCallback1;

    public FragmentInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[1];
        this.tvCopy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-refresh bit. It is assigned, not ORed, so earlier vm or click bits are
        // dropped, and executeBindings acts only on 0x4 anyway.
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 41 routes to setVm and 9 to setClick; any other id returns false without changing
        // state.
        boolean variableSet = true;
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates Vm) {
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.InviteFriendStates vm = mVm;
        com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy click = mClick;
        // Only the full-refresh bit attaches the listener. A later setClick sets 0x2, which skips
        // this step and needs nothing here, because the listener reads mClick when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCopy.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.fragment.InviteFriendFragment.ClickProxy click = mClick;
        // Source id 1 is the tvCopy listener; a null handler turns the tap into a no-op.
        switch(sourceId) {
            case 1: if (click != null) click.onCopyClick(); break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_short_feed_video. The constructor takes the root FrameLayout and
 * fragmentContainer out of the mapped array, then marks itself fully dirty so one binding pass
 * gets scheduled. The only variable is vm: setVm stores it, raises its dirty bit and asks for a
 * rebind, and executeBindings consumes and clears the flags. No observable fields are tracked, so
 * onFieldChange never marks anything dirty.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds activity_short_feed_video. The short-video feed page: a container for HomeRecommendFragment.
 */
public class ActivityShortFeedVideoBindingImpl extends ActivityShortFeedVideoBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fragmentContainer goes into slot 1 of the bindings array; slot 0 is the root, which is
        // captured without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;

    public ActivityShortFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root plus fragmentContainer, matching the one entry in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityShortFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for a full rebind and is separate from vm's bit 0x1. Assigning it
        // replaces any pending flags with just that bit.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 41 is the one this binding routes to setVm and announces through
        // notifyPropertyChanged. Any other id returns false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates Vm) {
        this.mVm = Vm;
        // The bit is set under the same lock that executeBindings uses to read and clear flags, so
        // a concurrent pass either sees the bit or leaves it pending for the next rebind.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(41);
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
        com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity.MissionStates vm = mVm;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

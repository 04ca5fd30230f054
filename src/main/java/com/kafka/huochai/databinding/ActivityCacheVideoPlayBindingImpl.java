/*
 * Keeps the cached-video title text in step with vm.title. A vm change, an invalidateAll or a
 * change in the observed title State sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the bits, re-registers observation on the current vm's
 * title, and writes its value into tvTitle. Bits are read and written only under the object's
 * lock, so a change that arrives mid-pass leaves a fresh bit for the next pass.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds activity_cache_video_play. Cached video playback: title over the video.
 */
public class ActivityCacheVideoPlayBindingImpl extends ActivityCacheVideoPlayBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // videoView has an id, so mapBindings stores it at bindings[2]. The root and the title
        // carry layout tags instead, which place them in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
    }
    // views
    @NonNull public final android.widget.LinearLayout rootLayout;
    @NonNull public final android.widget.TextView tvTitle;

    public ActivityCacheVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the title and videoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCacheVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only vm.title is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.VideoView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried in the layout once it has been located.
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the title even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the whole-binding flag. executeBindings tests the mask 0x7, so this bit alone is
        // enough to refresh the title.
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is routed, to setVm. Any other id returns false so the caller knows this
        // binding did not take the variable.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates Vm) {
        this.mVm = Vm;
        // 0x2 marks the vm as replaced, which makes the next pass read the title from the new vm.
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title State that executeBindings registers, so its changes are
                // routed to observeTitle.
                return observeTitle((State<String>) object, fieldId);
        }
        return false;
    }
    public final boolean observeTitle(State<String> VmTitle, int fieldId) {
        // Only fieldId 0 dirties the title. Returning true lets the base class schedule the
        // rebind.
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps later changes from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity.CacheVideoStates vm = mVm;
        State<String> vmTitle = null;
        String vmTitleGet = null;

        // For example, a title change sets 0x1, and 0x1 & 0x7 is nonzero, so the title is read
        // again; a pass with no bits set does nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            vmTitle = vm != null ? vm.getTitle() : null;
            // Re-registering every pass moves observation to the current vm's title; a null vm
            // clears slot 0.
            updateRegistration(0, vmTitle);
            vmTitleGet = vmTitle != null ? vmTitle.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm or no title State, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Wires fragment_home_recommend to its binding. mapBindings fills a three-slot array (root, scene
 * view, touch overlay), and the constructor hands slots 1 and 2 to the base class. The only
 * variable, vm, is stored by setVm, which sets bit 0x1 and schedules a rebind. executeBindings
 * then takes the flags and resets them to zero.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds fragment_home_recommend. The home short-video feed: a pager of videos under a touch overlay.
 */
public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two layout ids map to slots 1 and 2 of the array mapBindings returns, and slot 0 is
        // always the root; changing these numbers breaks the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sceneView, 1);
        sViewsWithIds.put(R.id.touchView, 2);
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;

    public FragmentHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.FindDramaVideoSceneView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the all-ones start value with only the 0x2 bit, so the next pass sees a full
        // refresh rather than a vm change.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 41 is accepted and routed to setVm; any other id leaves the binding unchanged
        // and returns false, so the caller knows the variable is not in this layout.
        boolean variableSet = true;
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates Vm) {
        this.mVm = Vm;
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
            // Flags are read and cleared under the lock, so a setVm that arrives during this pass
            // sets its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates vm = mVm;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_splash_ad that keeps tvAppName's top margin in step with
 * vm.topMargin. Both setVm and a change reported by the observed State raise a dirty bit and lead
 * to executeBindings. That pass rereads vm.topMargin, re-registers it in observer slot 0, and
 * writes the unboxed value into the text view's layout params before requesting layout. The flag
 * bits are 0x1 for topMargin, 0x2 for vm and 0x4 for a full rebind.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds activity_splash_ad. The warm-start splash: app name, then the splash ad in flAds.
 */
public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // flAds is slot 2 of the mapped array; slot 0 holds the root and slot 1 holds tvAppName.
        sViewsWithIds.put(R.id.flAds, 2);
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;
    @NonNull public final android.widget.TextView tvAppName;

    public ActivitySplashAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySplashAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which is used for vm.topMargin.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAppName = (android.widget.TextView) bindings[1];
        this.tvAppName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-rebind bit. Because executeBindings masks with 0x7, this bit alone is
        // enough to rebind the margin.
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
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates Vm) {
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeTopMargin((State<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean observeTopMargin(State<Integer> VmTopMargin, int fieldId) {
        // Only a whole-object change (field id 0) marks the margin dirty; any other id is ignored
        // and reports false.
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.activity.SplashAdActivity.SplashAdStates vm = mVm;
        State<Integer> vmTopMargin = null;
        Integer vmTopMarginGet = null;

        // Every bit falls inside 0x7, so any pending change rereads the State and rewrites the
        // margin. There is no finer split between the bits.
        if ((dirtyFlags & 0x7L) != 0) {
            vmTopMargin = vm != null ? vm.getTopMargin() : null;
            // Moves slot 0's listener to the current State, or drops it when vm or its State is
            // null. This way a replaced vm stops driving the margin.
            updateRegistration(0, vmTopMargin);
            vmTopMarginGet = vmTopMargin != null ? vmTopMargin.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ((android.widget.FrameLayout.LayoutParams) this.tvAppName.getLayoutParams()).topMargin = safeUnbox(vmTopMarginGet);
            // Editing the params object in place does not trigger a new layout, so this request is
            // what makes the new margin take effect.
            this.tvAppName.requestLayout();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.topMargin
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

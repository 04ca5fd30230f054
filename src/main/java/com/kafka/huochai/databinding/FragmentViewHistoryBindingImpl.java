/*
 * Keeps rvList in step with an adapter and an observable list from vm. Setters and the list
 * observer set dirty bits under the lock and request a rebind. executeBindings returns early when
 * no bit is set; otherwise it redoes every step without checking which bit changed. The
 * constructor ends with invalidateAll so that the first pass runs.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds one list tab: the adapter and vm.list go to the RecyclerView; vm.list is observed.
 */
public class FragmentViewHistoryBindingImpl extends FragmentViewHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentViewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: slot 0 is the root FrameLayout and slot 1 is rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentViewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which updateRegistration fills with vm's list State.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x8, so the early return does not skip
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setVm and id 3 to setAdapter; anything else returns false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates) variable);
        }
        else if (3 == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed slot (see the flag mapping) marks its own bit
        if (localFieldId < 1 && fieldId == com.kafka.huochai.BR._all) {
            // Only slot 0 passes the check, so the shift always yields 0x1; a change carrying any
            // other fieldId falls through to false.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An empty flag set means nothing changed since the last pass, so the views are left
        // alone.
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.ui.pages.fragment.RecordListFragment.RecordListStates vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        // read vm.getList
        com.kunminx.architecture.ui.state.State<java.util.ArrayList<java.lang.Object>> vmState0 = vm != null ? vm.getList() : null;
        // Runs on every non-empty pass and moves the observer to the current State; a null State
        // drops the old registration.
        updateRegistration(0, vmState0);
        // Called on every non-empty pass, so even a list-only change re-applies the same adapter.
        // Example: dirtyFlags 0x1 from the list observer still re-reads vm.getList, resets the
        // adapter and submits the list.
        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvList, adapter);
        // Submits null when vm or its State is null.
        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvList, vmState0 != null ? vmState0.get() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

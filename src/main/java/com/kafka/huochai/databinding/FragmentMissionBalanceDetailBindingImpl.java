/*
 * Keeps rvBalanceDetail in step with the adapter and with the record list held in vm. setVm and
 * setAdapter each set a dirty bit and schedule a rebind. executeBindings reads vm.recordList,
 * registers it as observed field 0 and pushes its current list to the RecyclerView. When that
 * State changes as a whole, onFieldChange marks bit 0x1, so the next pass re-reads and resubmits
 * the list.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one records tab: the adapter and vm.recordList go to the RecyclerView. vm.recordList is
 * observed, so setting it shows the new rows.
 */
public class FragmentMissionBalanceDetailBindingImpl extends FragmentMissionBalanceDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentMissionBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMissionBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which updateRegistration and
        // onFieldChange use for vm.recordList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBalanceDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x8, the full-refresh bit, which both masks in executeBindings
                // include, so the first pass sets the adapter and submits the list.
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
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates) variable);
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
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates Vm) {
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and leaves the
                // flags unchanged.
                return onChangeVmRecordList((com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.MoneyRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordList(com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.MoneyRecordBean>> VmRecordList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; a change reported for any
        // other field id returns false and is ignored.
        if (fieldId == com.kafka.huochai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment.BalanceDetailStates vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.MoneyRecordBean>> vmRecordList = null;
        java.util.ArrayList<com.kafka.huochai.data.bean.MoneyRecordBean> vmRecordListGet = null;

        // 0xb is 0x8 | 0x2 | 0x1: a full refresh, a new vm or a changed recordList. For example,
        // setVm alone leaves 0x2, and 0x2 & 0xb is 0x2, so the list is re-read.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.recordList
                    vmRecordList = vm.getRecordList();
                }
                // Runs even when vm or recordList is null, so registering null drops the observer
                // on a previous vm's list, and that old list no longer triggers rebinds.
                updateRegistration(0, vmRecordList);
                if (vmRecordList != null) {
                    // read vm.recordList.get()
                    vmRecordListGet = vmRecordList.get();
                }
        }
        // 0xc is 0x8 | 0x4. setAdapter alone leaves 0x4, and 0x4 & 0xb is 0, so the adapter is
        // swapped without resubmitting the list.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvBalanceDetail, adapter);
        }
        // Kept after the adapter step so that on a full refresh the list goes to the adapter just
        // attached; a null vm or recordList submits null.
        if ((dirtyFlags & 0xbL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvBalanceDetail, vmRecordListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recordList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

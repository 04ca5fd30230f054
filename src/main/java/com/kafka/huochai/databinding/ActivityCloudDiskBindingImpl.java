/*
 * Drives the cloud-disk screen from seven observables on the vm plus the adapter and click
 * variables. Each observable owns one slot and one dirty bit. A change in any slot, or a new vm,
 * adapter or click, sets its bit and schedules executeBindings. That pass re-registers all seven
 * slots and rewrites every vm-driven view, whichever bit was set. The title, back button and five
 * click listeners are set only on the full pass that the 0x400 bit marks. Taps run through
 * numbered callbacks that look up the current click handler when they fire.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds the cloud disk. Every vm state it shows is observed; click is read at tap time.
 */
public class ActivityCloudDiskBindingImpl extends ActivityCloudDiskBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through its layout tag, filling slots 0 to
        // 10.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityCloudDiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten named views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCloudDiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots. The bindings indices decide which located view becomes which
        // field; for example, bindings[8] is llEditBar.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.kafka.huochai.ui.views.TopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar.setTag(null);
        this.tvCapacity.setTag(null);
        this.pbCapacity.setTag(null);
        this.tvPay.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvEdit.setTag(null);
        this.recyclerView.setTag(null);
        this.llEditBar.setTag(null);
        this.tvChooseAll.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.kafka.huochai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-bind bit that gates the one-time title and listener setup in
                // executeBindings.
                mDirtyFlags = 0x400L;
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
        // Ids 41, 3 and 9 go to setVm, setAdapter and setClick; other ids return false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates) variable);
        }
        else if (3 == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 records the vm swap; notifyPropertyChanged uses the same id that setVariable
            // routes to setVm.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 for the adapter, so the list is re-attached on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit only schedules a pass; the listeners already read mClick when tapped,
            // so they need no rewiring.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed slot (see the flag mapping) marks its own bit
        if (localFieldId < 7 && fieldId == com.kafka.huochai.BR._all) {
            synchronized(this) {
                    // For example, a change in the cloud-disk info State (slot 4) sets 1L << 4,
                    // which is 0x10.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true lets the base class schedule the rebind; changes in other slots or
            // fields are ignored.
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
        // Nothing is dirty, so no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.ui.pages.activity.CloudDiskActivity.CloudDiskStates vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy click = mClick;
        // read vm.isEditDelete
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmState0 = vm != null ? vm.isEditDelete() : null;
        // Slot numbers here must match the flag mapping, because onFieldChange turns the slot into
        // the bit. A null vm passes null, which drops that slot's observation.
        updateRegistration(0, vmState0);
        // read vm.isChooseAll
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmState1 = vm != null ? vm.isChooseAll() : null;
        updateRegistration(1, vmState1);
        // read vm.getProgress
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmState2 = vm != null ? vm.getProgress() : null;
        updateRegistration(2, vmState2);
        // read vm.getDeleteBtnTextColor
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmState3 = vm != null ? vm.getDeleteBtnTextColor() : null;
        updateRegistration(3, vmState3);
        // read vm.getCloudDiskInfo
        com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.CloudDiskInfoBean> vmState4 = vm != null ? vm.getCloudDiskInfo() : null;
        updateRegistration(4, vmState4);
        // read vm.getFileList
        androidx.databinding.ObservableField<java.util.ArrayList<com.kafka.huochai.data.bean.CloudDiskFileBean>> vmState5 = vm != null ? vm.getFileList() : null;
        updateRegistration(5, vmState5);
        // read vm.getTopBarListener
        com.kunminx.architecture.ui.state.State<com.kafka.huochai.ui.views.ITopBarListener> vmState6 = vm != null ? vm.getTopBarListener() : null;
        updateRegistration(6, vmState6);
        // A missing State or a null value counts as false through safeUnbox.
        boolean isEditDelete = vmState0 != null && safeUnbox(vmState0.get());
        boolean isChooseAll = vmState1 != null && safeUnbox(vmState1.get());
        // Progress falls back to 0 with no vm; it feeds both the text and the bar.
        int progress = vmState2 != null ? safeUnbox(vmState2.get()) : 0;
        // The value is a colour resource id, resolved against the root's context further down.
        // Without a vm, color_black_40 is used.
        int deleteColor = vmState3 != null ? safeUnbox(vmState3.get()) : R.color.color_black_40;
        com.kafka.huochai.data.bean.CloudDiskInfoBean info = vmState4 != null ? vmState4.get() : null;
        // The back arrow and the fixed title are set only on a full pass.
        if ((dirtyFlags & 0x400L) != 0) {
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableLeftBack(this.topBar, true);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTitle(this.topBar, "我的网盘");
        }
        // Re-applied every pass, so a new top-bar listener in the vm takes effect on its next
        // change.
        com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTopBarListener(this.topBar, vmState6 != null ? vmState6.get() : null);
        // With info null the text is empty. Otherwise it is a fixed prefix, then used / total,
        // then the percent. For example, used "2G", total "10G" and progress 20 give 2G / 10G with
        // 20% in full-width parentheses.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, info == null ? "" :
                "已用 " + info.getUsedSpace() + " / " + info.getTotalSpace() + "（" + progress + "%）");
        // Uses the same progress value as the text, so the bar and the percent always agree.
        this.pbCapacity.setProgress(progress);
        // the purchase entry shows once the info has loaded and the user is no VIP
        this.tvPay.setVisibility(info == null || info.isVip() || info.getTotalSpace().isEmpty() ? View.GONE : View.VISIBLE);
        // The isEditDelete flag drives this label, the edit bar's visibility and, through the vm,
        // the delete colour.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, isEditDelete ? "完成" : "编辑");
        // The adapter is set before submitList, so the list goes to the current adapter.
        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        // With no vm, a null list is submitted.
        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmState5 != null ? vmState5.get() : null);
        this.llEditBar.setVisibility(isEditDelete ? View.VISIBLE : View.GONE);
        // The label toggles between two fixed strings on isChooseAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAll, isChooseAll ? "取消全选" : "全选");
        // getColor turns the resource id into a colour value before it is applied.
        this.tvDelete.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), deleteColor));
        // The listeners are attached only on a full pass, because each one reads mClick at tap
        // time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvPay.setOnClickListener(mCallback1);
            this.tvSignIn.setOnClickListener(mCallback2);
            this.tvEdit.setOnClickListener(mCallback3);
            this.tvChooseAll.setOnClickListener(mCallback4);
            this.tvDelete.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at tap time, so a tap before setClick, or after a null one, does
        // nothing.
        com.kafka.huochai.ui.pages.activity.CloudDiskActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1:
                if (click != null) click.onPayClick();
                break;
            case 2:
                if (click != null) click.onSignInClick();
                break;
            case 3:
                if (click != null) click.onEditClick();
                break;
            case 4:
                if (click != null) click.chooseAllClick();
                break;
            case 5:
                if (click != null) click.deleteClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEditDelete
        flag 1 (0x2L): vm.isChooseAll
        flag 2 (0x4L): vm.getProgress
        flag 3 (0x8L): vm.getDeleteBtnTextColor
        flag 4 (0x10L): vm.getCloudDiskInfo
        flag 5 (0x20L): vm.getFileList
        flag 6 (0x40L): vm.getTopBarListener
        flag 7 (0x80L): vm
        flag 8 (0x100L): adapter
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}

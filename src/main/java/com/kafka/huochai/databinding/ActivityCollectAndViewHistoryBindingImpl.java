/*
 * Binds the hub from four vm observables and the click variable. A change in an observable or a
 * new vm or click sets a dirty bit and schedules executeBindings. That pass re-registers the four
 * observables and rewrites the spacer height, collect text, category tabs, edit label and delete
 * button. The back, edit and delete listeners are attached once on the full pass marked by 0x40,
 * and they look up the click handler when tapped.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds the hub: vm.statusBarHeight, vm.collectText, vm.isBookShown and vm.isEditDelete are observed; back, edit and delete go to click.
 */
public class ActivityCollectAndViewHistoryBindingImpl extends ActivityCollectAndViewHistoryBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dslTitle and fragmentContainer are found by id into slots 7 and 8. They are exposed as
        // fields but never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dslTitle, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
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

    public ActivityCollectAndViewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 6, and the two id views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCollectAndViewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The bindings indices map located views to fields; for example,
        // bindings[1] is the status-bar spacer.
        super(bindingComponent, root, 4
            , (com.angcyo.tablayout.DslTabLayout) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vStatusBar.setTag(null);
        this.tvBack.setTag(null);
        this.tvCollectTab.setTag(null);
        this.dslCategory.setTag(null);
        this.tvEdit.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-bind bit that gates the one-time listener setup.
                mDirtyFlags = 0x40L;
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
        // Id 41 goes to setVm and 9 to setClick; anything else returns false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks the vm swap, so every vm-driven view is recomputed from the new vm.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit only schedules a pass; the listeners read mClick when tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed slot (see the flag mapping) marks its own bit
        if (localFieldId < 4 && fieldId == com.kafka.huochai.BR._all) {
            synchronized(this) {
                    // For example, a change in the isBookShown State (slot 2) sets 1L << 2, which
                    // is 0x4.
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
        // No bits set means no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ViewHistoryStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy click = mClick;
        // read vm.getStatusBarHeight
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmState0 = vm != null ? vm.getStatusBarHeight() : null;
        updateRegistration(0, vmState0);
        // read vm.getCollectText
        com.kunminx.architecture.ui.state.State<java.lang.String> vmState1 = vm != null ? vm.getCollectText() : null;
        updateRegistration(1, vmState1);
        // read vm.isBookShown
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmState2 = vm != null ? vm.isBookShown() : null;
        updateRegistration(2, vmState2);
        // read vm.isEditDelete
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmState3 = vm != null ? vm.isEditDelete() : null;
        updateRegistration(3, vmState3);
        boolean isEditDelete = vmState3 != null && safeUnbox(vmState3.get());
        // Writing the height into the existing params does not re-measure, so requestLayout is
        // needed for it to apply. The height is 0 without a vm.
        this.vStatusBar.getLayoutParams().height = vmState0 != null ? safeUnbox(vmState0.get()) : 0;
        this.vStatusBar.requestLayout();
        // A missing State gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectTab, vmState1 != null ? vmState1.get() : null);
        // The category tabs show only when isBookShown holds true; null or false hides them.
        this.dslCategory.setVisibility(vmState2 != null && safeUnbox(vmState2.get()) ? View.VISIBLE : View.GONE);
        // The same isEditDelete flag switches this label and the delete button's visibility, so
        // they always agree.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, isEditDelete ? "完成" : "编辑");
        this.tvDelete.setVisibility(isEditDelete ? View.VISIBLE : View.GONE);
        // Listeners are attached only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvBack.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the tap happens; with no handler the tap does nothing.
        com.kafka.huochai.ui.pages.activity.CollectAndViewHistoryActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1:
                if (click != null) click.onBackClick();
                break;
            case 2:
                if (click != null) click.onEditClick();
                break;
            case 3:
                if (click != null) click.onDeleteClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getStatusBarHeight
        flag 1 (0x2L): vm.getCollectText
        flag 2 (0x4L): vm.isBookShown
        flag 3 (0x8L): vm.isEditDelete
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Fills a watched-drama history row from a DramaRecordBean. setInfo stores the record, sets bit
 * 0x1 of a dirty mask guarded by this object's lock, and requests a rebind. executeBindings then
 * copies and clears the mask and writes the drama name and description. The checkbox is only
 * located by id and never written.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds one row: info (22) sets the two texts on every rebind.
 */
public class ItemChasingViewHistoryBindingImpl extends ItemChasingViewHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkbox is looked up by id, and it goes into slot 3.
        sViewsWithIds.put(R.id.cbIsDelete, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemChasingViewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChasingViewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds tvDesc and slot 1 feeds tvDramaName, because the parent constructor takes
        // tvDesc first. Swapping the casts would hand each text the other's view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDramaName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // setInfo never sets bit 0x2, so the first pass runs and writes both texts before any
        // record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // For example, id 22 with a DramaRecordBean calls setInfo and returns true, while id 7
        // returns false and changes nothing.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.DramaRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.DramaRecordBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of id 22 only after the record is stored and marked dirty. The texts
        // change on the scheduled pass.
        notifyPropertyChanged(22);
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
            // Clearing the mask while holding the lock lets a setInfo made during this pass set a
            // new bit and request another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.data.bean.DramaRecordBean info = mInfo;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        if (info != null) {
            // read info.getDramaName(), info.getDesc()
            text1 = info.getDramaName();
            text2 = info.getDesc();
        }
        // Both texts are written on every pass, including null values when no record is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDramaName, text1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, text2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

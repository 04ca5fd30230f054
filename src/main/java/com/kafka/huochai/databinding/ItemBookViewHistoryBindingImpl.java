/*
 * Fills a reading-history row from a BookHistoryItemBean. setInfo stores the item, sets bit 0x1 in
 * a dirty mask guarded by this object's lock, and requests a rebind. executeBindings later takes
 * and clears the mask and writes the name and percent texts. The checkbox is located but never
 * written here.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds one row: info (22) sets the two texts on every rebind.
 */
public class ItemBookViewHistoryBindingImpl extends ItemBookViewHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkbox is found by its id, and it lands in slot 3.
        sViewsWithIds.put(R.id.cbIsDelete, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemBookViewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 is tvBookName, 2 is tvReadPercent
        // and 3 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookViewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReadPercent.setTag(null);
        setRootTag(root);
        // setInfo never uses bit 0x2, so this first pass still runs and writes both texts even
        // while info is null.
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
        // For example, setVariable(22, item) calls setInfo and returns true, while any other id
        // returns false and changes nothing. A value of another type under id 22 fails the cast.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.BookHistoryItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.BookHistoryItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of id 22 only after the item is stored and marked dirty.
        // The texts change on the scheduled pass, not here.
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
            // Taking and zeroing the mask under the lock means a setInfo made during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit, 0x1 or 0x2, leads to writing both texts; the bits are not told apart.
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.data.bean.BookHistoryItemBean info = mInfo;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        if (info != null) {
            // read info.getBookName().isEmpty() ? info.getPageTitle() : info.getBookName(), info.getReadPercent()
            text1 = info.getBookName().isEmpty() ? info.getPageTitle() : info.getBookName();
            text2 = info.getReadPercent();
        }
        // A null info leaves both strings null, and they are still written.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, text1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadPercent, text2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

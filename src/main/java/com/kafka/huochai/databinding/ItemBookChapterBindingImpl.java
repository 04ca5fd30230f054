/*
 * Binding for a book chapter row. It maps the root and two text views found by id and accepts an
 * info variable, but it writes nothing into those views. setInfo only stores the bean, without
 * setting a dirty bit, notifying listeners or requesting a rebind, and executeBindings only clears
 * the flags. The chapter name and line views keep whatever content other callers give them.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

public class ItemBookChapterBindingImpl extends ItemBookChapterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Neither text view has a binding tag, so both are found by id and placed at slots 1 and
        // 2.
        sViewsWithIds.put(R.id.tvChapterName, 1);
        sViewsWithIds.put(R.id.tvLine, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pass is still scheduled, but it only resets the flags.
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
        // The info id is accepted and stored, so this returns true even though no view changes.
        if (BR.info == variableId) {
            setInfo((com.kafka.huochai.data.bean.BookChapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.BookChapterBean Info) {
        // Listeners registered for BR.info are not notified, and hasPendingBindings does not
        // change.
        this.mInfo = Info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so clearing them is the whole pass and leaves
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

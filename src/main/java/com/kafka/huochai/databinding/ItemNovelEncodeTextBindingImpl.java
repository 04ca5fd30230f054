/*
 * A two-bit dirty mask drives the work. setInfo raises 0x1 and invalidateAll raises 0x2, and both
 * request a rebind. executeBindings takes and clears the mask under a lock before it writes the
 * text.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a NovelTextBean to its paragraph view: tvContent shows info.content.
 */
public class ItemNovelEncodeTextBindingImpl extends ItemNovelEncodeTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemNovelEncodeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root FrameLayout and index 1 is tvContent. tvContent
        // is found by its binding tag, since no id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNovelEncodeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests 0x3, so this bit alone rewrites
                // tvContent even if setInfo was never called.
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
        // 22 is the variable id this binding answers to, the same id setInfo reports. A value of
        // another type under that id fails the cast with ClassCastException.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.NovelTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.NovelTextBean Info) {
        // The bean is stored before its flag is raised, so any pass that sees bit 0x1 also sees
        // the new bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks learn here that id 22 changed; the view itself is
        // updated later by the requested rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String infoContent = null;
        // mInfo is read once into a local, so one pass works with one bean even if setInfo runs
        // meanwhile.
        com.kafka.huochai.data.bean.NovelTextBean info = mInfo;

        // For example, after setInfo alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // content is read. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null info leaves infoContent null, and setText then clears tvContent instead
                // of keeping its old text.
                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

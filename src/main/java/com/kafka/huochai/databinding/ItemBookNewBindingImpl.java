/*
 * Binds a BookInfoBean's book name into the dramaName text view of a book row. The cover frame,
 * blur cover, cover image and rank view are mapped by id and exposed through the base class, but
 * this class does not write to them. Dirty bit 0x1 marks a new info and 0x2 marks a full
 * invalidate. executeBindings acts when either is set (mask 0x3), copying and clearing the flags
 * under the lock before it reads the bean.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

public class ItemBookNewBindingImpl extends ItemBookNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four untagged views are found by id at slots 2 to 5. The tagged name view is at slot 1.
        sViewsWithIds.put(R.id.rlCover, 2);
        sViewsWithIds.put(R.id.ivBlurCover, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tvRank, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBookNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged name view, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBookNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.kafka.huochai.ui.views.SelfRoundRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The name view's binding tag is cleared once it has been located, as is the root's below.
        this.dramaName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the name starts out null until info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-invalidate bit is enough, because the only write is masked with
                // 0x3.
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
        if (BR.info == variableId) {
            setInfo((com.kafka.huochai.data.bean.BookInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.BookInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending full invalidate instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            // A setter called during this pass marks the binding dirty again for the next frame
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoBookName = null;
        com.kafka.huochai.data.bean.BookInfoBean info = mInfo;


        if ((dirtyFlags & 0x3L) != 0) {



                // With null info the book name stays null, and the text view is set to null.
                if (info != null) {
                    // read info.bookName
                    infoBookName = info.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view this class writes, and it is written only when the info
            // changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaName, infoBookName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

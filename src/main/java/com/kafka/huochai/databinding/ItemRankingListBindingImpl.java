/*
 * Maps the row's views once at construction and keeps a two-bit dirty mask: setInfo raises 0x1 and
 * invalidateAll raises 0x2. executeBindings takes and clears the mask and reads info into a local,
 * but writes nothing into the four views.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds item_ranking_list. One drama row of a ranking list. Info is stored; the adapter fills the views.
 */
public class ItemRankingListBindingImpl extends ItemRankingListBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // With these entries, five slots come back: 0 is the root LinearLayout, then 1 is
        // dramaName, 2 dramaDesc, 3 tvRank and 4 ivCover.
        sViewsWithIds.put(R.id.dramaName, 1);
        sViewsWithIds.put(R.id.dramaDesc, 2);
        sViewsWithIds.put(R.id.tvRank, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
    }
    // views
    @NonNull public final android.widget.LinearLayout rootLayout;

    public ItemRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's order, not slot order. dramaDesc is slot 2
        // and dramaName is slot 1, so reordering either list puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces the all-ones start value, and any nonzero value still makes
        // hasPendingBindings true.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id setInfo reports through notifyPropertyChanged. Other ids return false, and
        // a non-RankingListItemBean under 22 fails the cast.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.RankingListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.RankingListItemBean Info) {
        this.mInfo = Info;
        // The bean is stored before bit 0x1 is raised, so a pass that sees the bit also sees the
        // bean.
        synchronized(this) { mDirtyFlags |= 0x1L; }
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
            // Copying and zeroing under the lock means a setInfo that arrives afterwards raises a
            // fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.data.bean.RankingListItemBean info = mInfo;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

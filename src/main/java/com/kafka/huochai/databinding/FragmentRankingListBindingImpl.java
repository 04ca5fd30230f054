/*
 * Drives the ranking RecyclerView from an observable ranking list and a supplied adapter, and also
 * stores a click proxy. Setters and the list observer set dirty bits under the lock and request a
 * rebind. executeBindings swaps the bits out, re-reads vm.rankingList and pushes the adapter and
 * the list to the view. The invalidateAll call in the constructor makes the first pass do both.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds fragment_ranking_list. One ranking list: its dramas in a list that loads more at the end.
 */
public class FragmentRankingListBindingImpl extends FragmentRankingListBinding {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;

    public FragmentRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root FrameLayout and slot 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the ranking list State.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x10, a bit that both masks of
        // executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are replaced; 0x10 alone still
        // forces both the list and the adapter update.
        synchronized(this) { mDirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 41, 3 and 9 route to the typed setters; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState Vm) {
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeRankingList((State<java.util.ArrayList<com.kafka.huochai.data.bean.RankingListItemBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean observeRankingList(State<java.util.ArrayList<com.kafka.huochai.data.bean.RankingListItemBean>> VmRankingList, int fieldId) {
        // Only field id 0 marks the list bit; any other id reports no change.
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so changes made during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.fragment.RankingListFragment.TheaterRankingState vm = mVm;
        com.kafka.huochai.ui.views.adapter.TheaterRankingListAdapter adapter = mAdapter;
        com.kafka.huochai.ui.pages.fragment.RankingListFragment.ClickProxy click = mClick;
        State<java.util.ArrayList<com.kafka.huochai.data.bean.RankingListItemBean>> vmRankingList = null;
        java.util.ArrayList<com.kafka.huochai.data.bean.RankingListItemBean> vmRankingListGet = null;

        // Example: setAdapter alone leaves dirtyFlags at 0x4; 0x4 & 0x13 is zero, so the list is
        // neither re-read nor resubmitted, while 0x4 & 0x14 is nonzero, so only setAdapter runs
        // below.
        if ((dirtyFlags & 0x13L) != 0) {
            vmRankingList = vm != null ? vm.getRankingList() : null;
            // Moves the observer to the current State; when the State is null, this drops the old
            // registration instead.
            updateRegistration(0, vmRankingList);
            vmRankingListGet = vmRankingList != null ? vmRankingList.get() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Uses the same mask as the read above, so the value submitted is always the one just
        // read, or null if vm or its State is null.
        if ((dirtyFlags & 0x13L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmRankingListGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rankingList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps a RecyclerView in step with a book list held in an observable State and with an adapter
 * supplied from outside. Setters and the State observer only record dirty bits under the instance
 * lock and ask for a rebind. executeBindings later swaps those bits out and pushes the adapter and
 * the list to the view. The constructor must end with invalidateAll so that the first pass binds
 * everything.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the book tab: rvBookNew gets newAdapter and the list of vm.bookList (observed as local
 * field 0, bit 0x1); vm is 0x2, newAdapter 0x4, invalidateAll 0x8.
 */
public class FragmentNovelBindingImpl extends FragmentNovelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings is asked for two views: slot 0 is the root LinearLayout and slot 1 is the
     * RecyclerView passed to the base.
     */
    public FragmentNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, which holds the book list State,
        // is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both mapped views are found before this point, so their tags are cleared once mapping is
        // done and left null.
        this.mboundView0.setTag(null);
        this.rvBookNew.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, whose bit is in every mask
        // of executeBindings, so the first pass reads the list, sets the adapter and submits the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id other than 41 or 26 changes nothing and returns false, telling the caller the
        // variable is unknown to this binding.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates) variable);
        }
        else if (26 == variableId) {
            setNewAdapter((com.kafka.huochai.ui.views.adapter.BookNewListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates Vm) {
        this.mVm = Vm;
        // The field is written before the locked bit update, so a later executeBindings that takes
        // the lock and sees 0x2 also sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setNewAdapter(@Nullable com.kafka.huochai.ui.views.adapter.BookNewListAdapter NewAdapter) {
        this.mNewAdapter = NewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeVmBookList((com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.BookInfoBean>>) object, fieldId);
        }
        return false;
    }
    private boolean observeVmBookList(com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.BookInfoBean>> VmBookList, int fieldId) {
        // Only field id 0 from the State marks bit 0x1 and reports true; any other id is ignored.
        if (fieldId == 0) {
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
        // Copying and clearing happen in one locked step, so a change arriving during the pass
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.fragment.BookFragment.BookStates vm = mVm;
        com.kafka.huochai.ui.views.adapter.BookNewListAdapter newAdapter = mNewAdapter;
        com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.BookInfoBean>> vmBookList = null;
        java.util.ArrayList<com.kafka.huochai.data.bean.BookInfoBean> vmBookListGet = null;

        // Example: after only setVm, dirtyFlags is 0x2; 0x2 & 0xb is nonzero, so the list is
        // re-read; 0x2 & 0xc is zero, so the adapter is left as it is; 0x2 & 0xf is nonzero, so
        // the list is submitted.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.bookList
                    vmBookList = vm.getBookList();
                }
                // Runs even when vm or its list is null, so the observer always moves to the
                // current State; passing null drops the earlier registration.
                updateRegistration(0, vmBookList);

                if (vmBookList != null) {
                    // read vm.bookList.get()
                    vmBookListGet = vmBookList.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvBookNew, newAdapter);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvBookNew, vmBookListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

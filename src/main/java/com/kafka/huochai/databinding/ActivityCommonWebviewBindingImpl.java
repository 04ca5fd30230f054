/*
 * Turns two inputs into calls on the top bar's binding adapters: a top-bar listener, and a vm
 * whose title is an observable State. The setters and the title observer OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock. It reads
 * vm.title only when the title, vm or initial bit is set, and it registers an observer on that
 * title as local field 0. The back arrow is turned on only when the initial bit is set.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds the common web page screen: vm.title (observed) is the top bar's title, topBarListener
 * takes the top bar's taps, and the back arrow is on.
 */
public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is found by id, into slot 2; the root and topBar, whose tags the
        // constructor clears, fill slots 0 and 1.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, topBar 1, webView 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, holds the registered vm.title State.
        super(bindingComponent, root, 1
            , (com.kafka.huochai.ui.views.TopBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view after the mapped views' tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit and is part of every mask in executeBindings (0xb title,
                // 0x8 back arrow, 0xc listener), so a full invalidate redoes all three updates.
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
        // 38 is the id this class maps to topBarListener and 41 to vm; any other id leaves both
        // alone and returns false.
        if (38 == variableId) {
            setTopBarListener((com.kafka.huochai.ui.views.ITopBarListener) variable);
        }
        else if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.CommonWebviewActivity.CommonWebviewStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopBarListener(@Nullable com.kafka.huochai.ui.views.ITopBarListener TopBarListener) {
        this.mTopBarListener = TopBarListener;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so a new listener re-runs just setTopBarListener and does
            // not re-read the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.CommonWebviewActivity.CommonWebviewStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in mask 0xb, so the next pass re-reads vm.title, re-registers its observer
            // and resets the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the State last passed to updateRegistration(0, …), which is vm.title.
                return onChangeVmTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; returning true signals that
        // a rebind is needed, and other field ids are ignored.
        if (fieldId == com.kafka.huochai.BR._all) {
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.kafka.huochai.ui.views.ITopBarListener topBarListener = mTopBarListener;
        com.kafka.huochai.ui.pages.activity.CommonWebviewActivity.CommonWebviewStates vm = mVm;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;

        // 0xb = title 0x1 | vm 0x2 | initial 0x8. For example, after only setVm the flags are 0x2;
        // 0x2 & 0xb = 0x2, so the title is read, while 0x2 & 0xc = 0 skips the listener.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Called even when vmTitle is null, so the State observed under an earlier vm
                // stops being observed.
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial bit, so the back arrow is set once per full invalidate.
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableLeftBack(this.topBar, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or a null State reaches this call as a null title.
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTitle(this.topBar, vmTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc = listener 0x4 | initial 0x8; a null listener is passed on unchanged.
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTopBarListener(this.topBar, topBarListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): topBarListener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the top bar's title and listener in step with two State objects from vm, observed in slots
 * 0 and 1, and sends taps on the texture view to click.onVideoClick. setVm and setClick set dirty
 * bits and schedule a rebind, and changes to either State arrive in onFieldChange. executeBindings
 * then re-reads both States on every non-empty pass and writes them to the top bar. The back
 * button and the tap listener are applied only on the full-rebind pass marked by bit 0x10.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds the m3u8 player: vm.title and vm.topBarListener are observed; a tap on the video goes to click.onVideoClick.
 */
public class ActivityM3u8PlayBindingImpl extends ActivityM3u8PlayBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        // webView, seekBar and flContainer are matched by id; the root, topBar and textureView at
        // slots 0 to 2 are not listed here.
        sViewsWithIds.put(R.id.flContainer, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityM3u8PlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 topBar, 2 textureView, 3 webView, 4 seekBar, 5 flContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityM3u8PlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.getTopBarListener and 1 for vm.getTitle.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.view.TextureView) bindings[2]
            , (com.kafka.huochai.ui.views.TopBar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar.setTag(null);
        this.textureView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it is the one bit that makes executeBindings also
                // apply enableLeftBack and the tap listener.
                mDirtyFlags = 0x10L;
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
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; it only stops the pass from returning
            // early, and that pass re-reads both States of the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 likewise just makes the pass non-empty; taps read mClick when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed slot (see the flag mapping) marks its own bit
        if (localFieldId < 2 && fieldId == com.kafka.huochai.BR._all) {
            synchronized(this) {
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
        // Nothing has changed since the last pass, so the top bar is left untouched.
        if (dirtyFlags == 0) {
            return;
        }
        com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.M3U8PlayStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy click = mClick;
        // read vm.getTopBarListener
        com.kunminx.architecture.ui.state.State<com.kafka.huochai.ui.views.ITopBarListener> vmState0 = vm != null ? vm.getTopBarListener() : null;
        // Registering slot 0 moves observation to the new State, or drops it when vm is null, so
        // later value changes come back through onFieldChange.
        updateRegistration(0, vmState0);
        // read vm.getTitle
        com.kunminx.architecture.ui.state.State<java.lang.String> vmState1 = vm != null ? vm.getTitle() : null;
        updateRegistration(1, vmState1);
        if ((dirtyFlags & 0x10L) != 0) {
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableLeftBack(this.topBar, true);
        }
        // Title and listener are pushed on every non-empty pass, even when only click changed.
        // When vm or a State is null, the top bar receives null.
        com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTitle(this.topBar, vmState1 != null ? vmState1.get() : null);
        com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTopBarListener(this.topBar, vmState0 != null ? vmState0.get() : null);
        if ((dirtyFlags & 0x10L) != 0) {
            this.textureView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same proxy.
        com.kafka.huochai.ui.pages.activity.M3U8PlayActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1:
                // A tap before setClick, or after setClick(null), does nothing.
                if (click != null) click.onVideoClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTopBarListener
        flag 1 (0x2L): vm.getTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

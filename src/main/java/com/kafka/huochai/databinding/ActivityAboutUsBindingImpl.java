/*
 * Binds the about-us screen: the constructor takes the five views from the mapped bindings array
 * and makes three click listeners, and executeBindings later applies whatever the dirty flags
 * mark. Setting vm or click sets a flag and requests a rebind; a change inside vm.version arrives
 * through onFieldChange and sets flag 0. Listeners are attached once and read mClick when tapped,
 * so replacing the click proxy needs no listener rebinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds activity_about_us. About: version, user agreement and privacy policy.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views found by id alone.
     */
    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull public final android.widget.LinearLayout rootLayout;
    @NonNull public final android.widget.TextView tvBack;
    @NonNull public final android.widget.TextView tvVersion;
    @NonNull public final android.widget.TextView tvAgreement;
    @NonNull public final android.widget.TextView tvPrivacy;
    // click listeners
    @Nullable public final android.view.View.OnClickListener mCallback1;
    @Nullable public final android.view.View.OnClickListener mCallback2;
    @Nullable public final android.view.View.OnClickListener mCallback3;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching the indexes 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvBack.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[2];
        this.tvVersion.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[3];
        this.tvAgreement.setTag(null);
        this.tvPrivacy = (android.widget.TextView) bindings[4];
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        // Sets flag 3 so the first executeBindings attaches the listeners and binds the version.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x8; since the 0xb mask includes 0x8, the version text is
        // rebound as well.
        synchronized(this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 selects vm and 9 selects click; any other id returns false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates Vm) {
        this.mVm = Vm;
        // Flag 1 re-reads vm.version, as the new vm may hold a different State.
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy Click) {
        this.mClick = Click;
        // Flag 2 is tested by no block below; the proxy is read from mClick at click time instead.
        synchronized(this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeVersion((State<String>) object, fieldId);
        }
        return false;
    }
    public final boolean observeVersion(State<String> VmVersion, int fieldId) {
        // Only field id 0 marks the version dirty; other ids are ignored and return false.
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during this pass sets new
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.activity.AboutUsActivity.AboutUsStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy click = mClick;
        State<String> vmVersion = null;
        String vmVersionGet = null;

        // 0xb covers flags 0, 1 and 3: a version change, a new vm, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            vmVersion = vm != null ? vm.getVersion() : null;
            // Moves the observer to the current State; with a null vm the registration is dropped
            // and the text set to null.
            updateRegistration(0, vmVersion);
            vmVersionGet = vmVersion != null ? vmVersion.get() : null;
        }
        // Only on a full invalidation, so normally once after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvBack.setOnClickListener(mCallback1);
            this.tvAgreement.setOnClickListener(mCallback2);
            this.tvPrivacy.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, vmVersionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.activity.AboutUsActivity.ClickProxy click = mClick;
        // A null proxy makes the tap do nothing.
        switch(sourceId) {
            case 1: if (click != null) click.onBackClick(); break;
            case 2: if (click != null) click.onAgreementClick(); break;
            case 3: if (click != null) click.onPrivacyClick(); break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.version
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

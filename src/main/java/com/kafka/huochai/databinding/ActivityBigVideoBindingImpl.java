/*
 * Binds the big-video screen's view tree to a state holder and a click proxy, refreshing only
 * views whose inputs changed. Setters and observable-state callbacks set bits in dirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits, re-reads the affected states
 * and writes drama texts, the confirm-button text and two visibilities. The four states use
 * registration slots 0–3, which onFieldChange maps back to their bits. Three click wrappers route
 * taps on clickLayout, tvClose and tvConfirm to _internalCallbackOnClick, which dispatches on
 * source id to the proxy read at tap time.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

/**
 * The Listener interface is the target of the three click wrappers; each wrapper passes back its
 * own source id.
 */
public class ActivityBigVideoBindingImpl extends ActivityBigVideoBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the three id-only views into slots 8–10 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.transitionView, 9);
        sViewsWithIds.put(R.id.videoViewContainer, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.RelativeLayout clickLayout;
    @NonNull
    public final android.widget.ImageView pauseIcon;
    /**
     * Click wrapper with source id 3, attached to clickLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Click wrapper with source id 1, attached to tvClose.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Click wrapper with source id 2, attached to tvConfirm.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    // dirty flag
    public  long dirtyFlags = -1L;
    public ActivityBigVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 11-slot array: slots 0–7 hold the tagged views and slots 8–10 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBigVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches observation slots 0–3 for videoItem, nextBtnText, animShown and
        // pauseShown. The casts hand array slots to the parent's view fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kafka.huochai.ui.views.SelfRoundRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.bytedance.playerkit.player.playback.widgets.RatioFrameLayout) bindings[10]
            );
        // Clears the lookup tags that mapBindings relied on, for both parent-held and local views.
        this.dramaDesc.setTag(null);
        this.dramaName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.animationView.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[6];
        this.clickLayout.setTag(null);
        this.pauseIcon = (android.widget.ImageView) bindings[7];
        this.pauseIcon.setTag(null);
        this.tvClose.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        // Runs after the wrappers are created, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is included in every mask in executeBindings.
                // The other bits are 0x1 videoItem, 0x2 nextBtnText, 0x4 animShown, 0x8
                // pauseShown, 0x10 vm and 0x20 click.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave everything untouched and return false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four state masks, so a new vm re-reads and re-registers every state
            // on the next pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in none of the masks in executeBindings, so no view changes. Taps read
            // mClick directly.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the updateRegistration calls; any other index is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onVideoItemChanged((com.kunminx.architecture.ui.state.State<com.bytedance.volc.vod.scenekit.data.model.VideoItem>) object, fieldId);
            case 1 :
                return onNextBtnTextChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onAnimShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPauseShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVideoItemChanged(com.kunminx.architecture.ui.state.State<com.bytedance.volc.vod.scenekit.data.model.VideoItem> VideoItem, int fieldId) {
        // Only a whole-value change (fieldId 0) marks videoItem dirty and makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNextBtnTextChanged(com.kunminx.architecture.ui.state.State<java.lang.String> NextBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAnimShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> AnimShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPauseShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> PauseShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps changes that arrive during the pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmPauseShownGetValueViewVISIBLEViewGONE = 0;
        int vmAnimShownGetValueViewVISIBLEViewGONE = 0;
        com.kunminx.architecture.ui.state.State<com.bytedance.volc.vod.scenekit.data.model.VideoItem> vmVideoItem = null;
        java.lang.Boolean vmPauseShownGetValue = null;
        java.lang.String vmVideoItemDramaDescription = null;
        java.lang.Boolean vmAnimShownGetValue = null;
        boolean safeUnboxVmPauseShownGetValue = false;
        java.lang.String vmVideoItemDramaName = null;
        boolean safeUnboxVmAnimShownGetValue = false;
        com.bytedance.volc.vod.scenekit.data.model.VideoItem vmVideoItemGetValue = null;
        java.lang.String vmNextBtnTextGetValue = null;
        com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.HomeBigVideoStates vm = mVm;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmPauseShown = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmAnimShown = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmNextBtnText = null;

        // 0x5f covers the four state bits, vm and full refresh, so a click-only change skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.videoItem
                        vmVideoItem = vm.getVideoItem();
                    }
                    // Observes the current videoItem State in slot 0. Registering null stops
                    // observation and leaves both drama texts null.
                    updateRegistration(0, vmVideoItem);


                    if (vmVideoItem != null) {
                        // read vm.videoItem.get()
                        vmVideoItemGetValue = vmVideoItem.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    // Both drama texts come from the same item snapshot. With no item both are
                    // cleared to null.
                    if(vmVideoItemGetValue != null) {
                        // read vm.videoItem.get().getDramaName()
                        vmVideoItemDramaName = vmVideoItemGetValue.getDramaName();
                        // read vm.videoItem.get().getDramaDescription()
                        vmVideoItemDramaDescription = vmVideoItemGetValue.getDramaDescription();
                    }
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.nextBtnText
                        vmNextBtnText = vm.getNextBtnText();
                    }
                    // Slot 1 tracks the confirm-button text. A null State writes null to
                    // tvConfirm.
                    updateRegistration(1, vmNextBtnText);


                    if (vmNextBtnText != null) {
                        // read vm.nextBtnText.get()
                        vmNextBtnTextGetValue = vmNextBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.animShown
                        vmAnimShown = vm.isAnimShown();
                    }
                    // Slot 2 tracks animShown. A missing value unboxes to false, which hides the
                    // animation.
                    updateRegistration(2, vmAnimShown);


                    if (vmAnimShown != null) {
                        // read vm.animShown.get()
                        vmAnimShownGetValue = vmAnimShown.get();
                    }


                    // read safeUnbox(vm.animShown.get())
                    safeUnboxVmAnimShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAnimShownGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    // These bits only affect the local copy and do not change which view blocks
                    // run below.
                    if(safeUnboxVmAnimShownGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (safeUnbox(vm.animShown.get())) ? (View.VISIBLE : View.GONE)
                    vmAnimShownGetValueViewVISIBLEViewGONE = ((safeUnboxVmAnimShownGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.pauseShown
                        vmPauseShown = vm.isPauseShown();
                    }
                    // Slot 3 tracks pauseShown, for example true shows pauseIcon and false or null
                    // hides it.
                    updateRegistration(3, vmPauseShown);


                    if (vmPauseShown != null) {
                        // read vm.pauseShown.get()
                        vmPauseShownGetValue = vmPauseShown.get();
                    }


                    // read safeUnbox(vm.pauseShown.get())
                    safeUnboxVmPauseShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPauseShownGetValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(safeUnboxVmPauseShownGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (safeUnbox(vm.pauseShown.get())) ? (View.VISIBLE : View.GONE)
                    vmPauseShownGetValueViewVISIBLEViewGONE = ((safeUnboxVmPauseShownGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Drama texts update only when videoItem, vm or everything changed.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaDesc, vmVideoItemDramaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaName, vmVideoItemDramaName);
        }
        // Listeners are attached once per full refresh, since the wrappers are fixed after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clickLayout.setOnClickListener(mCallback4);
            this.tvClose.setOnClickListener(mCallback5);
            this.tvConfirm.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.pauseIcon.setVisibility(vmPauseShownGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A vm or nextBtnText change rewrites only the confirm button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, vmNextBtnTextGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.animationView.setVisibility(vmAnimShownGetValueViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Each case copies mClick locally before the null check so the call cannot hit a proxy
        // cleared in between. Id 3 calls videoClick, id 1 calls onCloseClick and id 2 calls
        // onFullVideoClick; a null proxy makes the tap do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.videoClick();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onCloseClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.kafka.huochai.ui.pages.activity.HomeBigVideoActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onFullVideoClick();
                }
                break;
            }
        }
    }
}

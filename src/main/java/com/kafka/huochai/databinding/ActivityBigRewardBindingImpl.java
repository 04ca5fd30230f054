/*
 * Binds the big-reward screen's view tree to a state holder and a click proxy, refreshing only the
 * views whose inputs changed. Setters and observable-state callbacks set bits in dirtyFlags and
 * request a rebind; executeBindings then reads and clears those bits under the lock, re-reads only
 * the affected states and pushes text, visibility and height into the views. The four states are
 * observed through registration slots 0–3, and onFieldChange maps each slot back to its own dirty
 * bit. Taps on the two clickable views come back through _internalCallbackOnClick, which reads the
 * click proxy at tap time.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

/**
 * Implementing the click Listener lets each OnClickListener wrapper built in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityBigRewardBindingImpl extends ActivityBigRewardBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9–14 of the bindings array, so views that have no binding expression
     * can still be handed to the parent class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.llReceive, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.scrollAdView, 12);
        sViewsWithIds.put(R.id.llAdList, 13);
        sViewsWithIds.put(R.id.testView, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView receiveTimeText;
    @NonNull
    public final android.widget.TextView maxTimeText;
    @NonNull
    public final net.csdn.roundview.RoundTextView receiveHintText;
    @NonNull
    public final net.csdn.roundview.RoundTextView downTimeText;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Click wrapper with source id 2, attached to closeImage in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Click wrapper with source id 1, attached to downTimeText in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // dirty flag
    public  long dirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills a 15-slot array: slots 0–8 hold the tagged views
     * and slots 9–14 hold the id-only views listed above.
     */
    public ActivityBigRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityBigRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the registration indices 0–3 used
        // in executeBindings and onFieldChange. The casts pass the array entries to the parent's
        // view fields by slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (net.csdn.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no stray tag values later.
        this.rootLayout.setTag(null);
        this.receiveTimeText = (android.widget.TextView) bindings[4];
        this.receiveTimeText.setTag(null);
        this.maxTimeText = (android.widget.TextView) bindings[5];
        this.maxTimeText.setTag(null);
        this.receiveHintText = (net.csdn.roundview.RoundTextView) bindings[6];
        this.receiveHintText.setTag(null);
        this.downTimeText = (net.csdn.roundview.RoundTextView) bindings[7];
        this.downTimeText.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[8];
        this.closeImage.setTag(null);
        this.statusBar.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so the binding can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        // Called last, after both click wrappers exist, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means "everything". Every mask tested in executeBindings includes it,
                // so setting only this bit refreshes all views and attaches the listeners. The
                // other bits are 0x1 configBean, 0x2 downTime, 0x4 showTimeCountDown, 0x8
                // statusBarHeight, 0x10 vm and 0x40 click.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that no mask in executeBindings reads, counts as pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.kafka.huochai.ui.views.adapter.BigRewardListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every state mask, so a new vm makes the next pass re-read and
            // re-register all four states.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.kafka.huochai.ui.views.adapter.BigRewardListAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is not in any mask in executeBindings, so this rebind changes no view. The
            // listeners read mClick at tap time instead.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0–3 map to configBean,
        // downTime, showTimeCountDown and statusBarHeight. Any other index returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onConfigBeanChanged((com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.BigRewardConfigBean>) object, fieldId);
            case 1 :
                return onDownTimeChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onShowTimeCountDownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onStatusBarHeightChanged((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onConfigBeanChanged(com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.BigRewardConfigBean> ConfigBean, int fieldId) {
        // A fieldId of 0 signals that the whole value changed. Returning true tells the base class
        // to schedule a rebind, and the set bit makes that pass refresh only views depending on
        // configBean.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownTimeChanged(com.kunminx.architecture.ui.state.State<java.lang.String> DownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowTimeCountDownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> ShowTimeCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusBarHeightChanged(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatusBarHeight, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so a change arriving while
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmDownTimeGetValue = null;
        java.lang.String receiveHintString = null;
        java.lang.String vmConfigBeanDescription = null;
        java.lang.String vmConfigBeanTitle = null;
        int vmIsShowTimeCountDownGetValueViewGONEViewVISIBLE = 0;
        int vmStatusBarHeightGetValueSafeUnbox = 0;
        int vmIsShowTimeCountDownGetValueViewVISIBLEViewGONE = 0;
        com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.BigRewardConfigBean> vmConfigBean = null;
        java.lang.String maxTimeString = null;
        int vmConfigBeanReceiveTime = 0;
        int vmConfigBeanMaxTime = 0;
        com.kafka.huochai.data.bean.BigRewardConfigBean vmConfigBeanGetValue = null;
        java.lang.Boolean vmIsShowTimeCountDownGetValue = null;
        java.lang.Integer vmStatusBarHeightGetValue = null;
        com.kafka.huochai.ui.pages.activity.BigRewardActivity.BigRewardStates vm = mVm;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmDownTime = null;
        java.lang.Boolean safeUnboxVmIsShowTimeCountDownGetValue = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmStatusBarHeight = null;
        java.lang.String receiveTimeString = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsShowTimeCountDown = null;

        // 0x9f is the union of all four state bits, vm and the full-refresh bit. When only 0x40 is
        // set, all reads are skipped.
        if ((dirtyFlags & 0x9fL) != 0) {


            // 0x91 means configBean changed, vm changed or full refresh.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.configBean
                        vmConfigBean = vm.getConfigBean();
                    }
                    // Re-points observation slot 0 at the current State, so later changes to it
                    // arrive in onFieldChange. When vm or its state is null, null is registered
                    // and the texts fall back to the defaults below.
                    updateRegistration(0, vmConfigBean);


                    if (vmConfigBean != null) {
                        // read vm.configBean.get()
                        vmConfigBeanGetValue = vmConfigBean.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    // With no config value both times stay 0, giving "0" and "/0)". For example, a
                    // maxSmoothPlayTime of 30 and a receiveSmoothPlayTime of 5 give maxTimeString
                    // "/30)", receiveTimeString "5", and a hint made of a fixed prefix, 30 and a
                    // fixed suffix.
                    if(vmConfigBeanGetValue != null) {
                        // read vm.configBean.get().getMaxSmoothPlayTime()
                        vmConfigBeanMaxTime = vmConfigBeanGetValue.getMaxSmoothPlayTime();
                        // read vm.configBean.get().getReceiveSmoothPlayTime()
                        vmConfigBeanReceiveTime = vmConfigBeanGetValue.getReceiveSmoothPlayTime();
                        // read vm.configBean.get().getTitle()
                        vmConfigBeanTitle = vmConfigBeanGetValue.getTitle();
                        // read vm.configBean.get().getDescription()
                        vmConfigBeanDescription = vmConfigBeanGetValue.getDescription();
                    }


                        // read ("/") + (vm.configBean.get().getMaxSmoothPlayTime()) + (")")
                        maxTimeString = ("/") + (vmConfigBeanMaxTime) + (")");
                        // read ("") + (vm.configBean.get().getReceiveSmoothPlayTime())
                        receiveTimeString = ("") + (vmConfigBeanReceiveTime);
                    // hint text with today's receivable minutes
                    receiveHintString = ("\u4eca\u65e5\u53ef\u9886") + (vmConfigBeanMaxTime) + ("\u5206\u949f\u89c2\u770b\u65f6\u957f");
                }
            }

            if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.downTime
                        vmDownTime = vm.getDownTime();
                    }
                    // Slot 1 tracks downTime. A null State leaves the countdown text null.
                    updateRegistration(1, vmDownTime);


                    if (vmDownTime != null) {
                        // read vm.downTime.get()
                        vmDownTimeGetValue = vmDownTime.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.isShowTimeCountDown
                        vmIsShowTimeCountDown = vm.isShowTimeCountDown();
                    }
                    // Slot 2 tracks showTimeCountDown. safeUnbox turns a missing value into false.
                    updateRegistration(2, vmIsShowTimeCountDown);


                    if (vmIsShowTimeCountDown != null) {
                        // read vm.isShowTimeCountDown.get()
                        vmIsShowTimeCountDownGetValue = vmIsShowTimeCountDown.get();
                    }


                    // read safeUnbox(vm.isShowTimeCountDown.get())
                    safeUnboxVmIsShowTimeCountDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTimeCountDownGetValue);
                if((dirtyFlags & 0x94L) != 0) {
                    // These extra bits only widen the local copy and do not change which view
                    // blocks run.
                    if(safeUnboxVmIsShowTimeCountDownGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.isShowTimeCountDown.get()) ? View.GONE : View.VISIBLE
                    vmIsShowTimeCountDownGetValueViewGONEViewVISIBLE = safeUnboxVmIsShowTimeCountDownGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(vm.isShowTimeCountDown.get()) ? View.VISIBLE : View.GONE
                    vmIsShowTimeCountDownGetValueViewVISIBLEViewGONE = safeUnboxVmIsShowTimeCountDownGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x98 means statusBarHeight changed, vm changed or full refresh. A missing height
            // unboxes to 0.
            if ((dirtyFlags & 0x98L) != 0) {
                    if (vm != null) {
                        // read vm.statusBarHeight
                        vmStatusBarHeight = vm.getStatusBarHeight();
                    }
                    updateRegistration(3, vmStatusBarHeight);


                    if (vmStatusBarHeight != null) {
                        // read vm.statusBarHeight.get()
                        vmStatusBarHeightGetValue = vmStatusBarHeight.get();
                    }


                    // read safeUnbox(vm.statusBarHeight.get())
                    vmStatusBarHeightGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusBarHeightGetValue);
            }
        }
        // The countdown text is written only when its state, vm or everything changed.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downTimeText, vmDownTimeGetValue);
        }
        // Listeners are attached only on a full refresh, because the wrappers never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.downTimeText.setOnClickListener(mCallback2);
            this.closeImage.setOnClickListener(mCallback1);
        }
        // The two views are always shown oppositely. For example, true shows downTimeText and
        // hides closeImage, while false or null hides downTimeText and shows closeImage.
        if ((dirtyFlags & 0x94L) != 0) {

            this.downTimeText.setVisibility(vmIsShowTimeCountDownGetValueViewVISIBLEViewGONE);
            this.closeImage.setVisibility(vmIsShowTimeCountDownGetValueViewGONEViewVISIBLE);
        }
        // All five texts come from the same config snapshot, so they are always updated together.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTimeText, receiveTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTimeText, maxTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveHintText, receiveHintString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmConfigBeanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmConfigBeanTitle);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Sets the statusBar view's height from the unboxed value, for example 0 when vm or
            // the state is null.
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setLayoutHeight(this.statusBar, vmStatusBarHeightGetValueSafeUnbox);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Source ids 1 (downTimeText) and 2 (closeImage) both call closeClick. mClick is copied
        // into a local first so a concurrent setClick cannot null it between the check and the
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.closeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.kafka.huochai.ui.pages.activity.BigRewardActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.closeClick();
                }
                break;
            }
        }
    }
}

/*
 * Connects the mission balance screen's views to four variables: a state holder (vm), a list
 * adapter, a top-bar listener and a click proxy. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes only the affected values into the views. Five State values from vm are
 * watched in slots 0 to 4. All five clickable views share one dispatcher,
 * _internalCallbackOnClick, which forwards to the current click proxy by source id.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;

/**
 * Implements the listener interface so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityMissionBalanceBindingImpl extends ActivityMissionBalanceBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every one of the ten entries in the bindings
     * array comes from a tagged view in the layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView coinEntry;
    @NonNull
    public final android.widget.LinearLayout coinLayout;
    @NonNull
    public final android.widget.TextView coinNumberText;
    @NonNull
    public final android.widget.TextView moneyEntry;
    @NonNull
    public final android.widget.LinearLayout moneyLayout;
    @NonNull
    public final android.widget.TextView moneyNumberText;
    @NonNull
    public final net.csdn.roundview.RoundTextView confirmButton;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The field names do not match the source ids: mCallback1 carries id 4, mCallback4 id 2,
     * mCallback2 id 5, mCallback5 id 3 and mCallback3 id 1, as assigned in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the tagged views under root into a ten-slot array, indices 0 to 9, which the second
     * constructor reads by position.
     */
    public ActivityMissionBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMissionBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observable slots, matching the five cases in onFieldChange.
        // The RecyclerView at index 8 and the TopBar at index 1 go to the parent, which exposes
        // them as rvExtractMoney and topBar.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.kafka.huochai.ui.views.TopBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.coinEntry = (android.widget.TextView) bindings[2];
        this.coinEntry.setTag(null);
        this.coinLayout = (android.widget.LinearLayout) bindings[3];
        this.coinLayout.setTag(null);
        this.coinNumberText = (android.widget.TextView) bindings[4];
        this.coinNumberText.setTag(null);
        this.moneyEntry = (android.widget.TextView) bindings[5];
        this.moneyEntry.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[6];
        this.moneyLayout.setTag(null);
        this.moneyNumberText = (android.widget.TextView) bindings[7];
        this.moneyNumberText.setTag(null);
        this.confirmButton = (net.csdn.roundview.RoundTextView) bindings[9];
        this.confirmButton.setTag(null);
        this.rvExtractMoney.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just bit 0x200 and schedules the first pass.
        // Every mask in executeBindings includes 0x200, so that pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: pending bits are replaced by 0x200, which every branch of
        // executeBindings tests, and which alone attaches the click listeners and fixed top-bar
        // values.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, that is, between a setter or observable change and
        // the next executeBindings clearing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.topBarListener == variableId) {
            setTopBarListener((com.kafka.huochai.ui.views.ITopBarListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates) variable);
        }
        else if (BR.balanceAdapter == variableId) {
            setBalanceAdapter((com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopBarListener(@Nullable com.kafka.huochai.ui.views.ITopBarListener TopBarListener) {
        // The field is written before the bit is set, so the pass that bit triggers reads the new
        // listener. Bit 0x20 is tested only by mask 0x220, which touches just the top bar.
        this.mTopBarListener = TopBarListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topBarListener);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates Vm) {
        // Bit 0x40 is part of masks 0x241 to 0x250, so replacing vm re-reads and re-registers all
        // five observables. The adapter and the top-bar listener are left as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBalanceAdapter(@Nullable com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter BalanceAdapter) {
        // Bit 0x80 is tested only by mask 0x280, which re-attaches the adapter. Submitting the
        // list follows mask 0x241 instead.
        this.mBalanceAdapter = BalanceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.balanceAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy Click) {
        // Bit 0x100 is not tested in executeBindings. The click handler reads mClick when a click
        // arrives, so a new proxy applies from the next click without a pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the caller a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return observeExtractMoneyList((com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.ExtractMoney>>) object, fieldId);
            case 1 :
                return observeCoinNumber((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return observeMoneyNumber((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return observeConfirmBtnText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return observeConfirmBtnBg((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean observeExtractMoneyList(com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.ExtractMoney>> VmExtractMoneyList, int fieldId) {
        // Only fieldId 0, a change of the whole State value, sets bit 0x1. Notifications for any
        // other property id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeCoinNumber(com.kunminx.architecture.ui.state.State<java.lang.String> VmCoinNumber, int fieldId) {
        // Same rule for slot 1: bit 0x2 re-reads coinNumber and refreshes coinNumberText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2: bit 0x4 refreshes moneyNumberText.
     */
    public final boolean observeMoneyNumber(com.kunminx.architecture.ui.state.State<java.lang.String> VmMoneyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3: bit 0x8 refreshes the confirm button's text.
     */
    public final boolean observeConfirmBtnText(com.kunminx.architecture.ui.state.State<java.lang.String> VmConfirmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4: bit 0x10 refreshes the confirm button's background.
     */
    public final boolean observeConfirmBtnBg(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmConfirmBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCoinNumberGet = null;
        java.util.ArrayList<com.kafka.huochai.data.bean.ExtractMoney> vmExtractMoneyListGet = null;
        java.lang.String vmMoneyNumberGet = null;
        java.lang.Integer vmConfirmBtnBgGet = null;
        // Setter-backed fields are read once into locals, so the whole pass uses one snapshot even
        // if a setter runs meanwhile.
        com.kafka.huochai.ui.views.ITopBarListener topBarListener = mTopBarListener;
        java.lang.String vmConfirmBtnTextGet = null;
        com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.MissionBalanceStates vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCoinNumber = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmConfirmBtnText = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmConfirmBtnBg = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoneyNumber = null;
        com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter balanceAdapter = mBalanceAdapter;
        com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.ExtractMoney>> vmExtractMoneyList = null;
        int vmConfirmBtnBgSafeUnbox = 0;

        // Mask 0x241 is 0x200 (full refresh), 0x40 (vm replaced) or 0x1 (list changed). Example: a
        // list change alone gives dirtyFlags 0x1, so only this block and the submitList call below
        // run.
        if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.extractMoneyList
                    vmExtractMoneyList = vm.getExtractMoneyList();
                }
                // Runs even when vm is null, so slot 0 always tracks whatever State the current vm
                // supplies. Its later changes reach onFieldChange as localFieldId 0.
                updateRegistration(0, vmExtractMoneyList);


                if (vmExtractMoneyList != null) {
                    // read vm.extractMoneyList.get()
                    vmExtractMoneyListGet = vmExtractMoneyList.get();
                }
        }
        // Same pattern for slot 1. With no vm or no State, vmCoinNumberGet stays null and
        // coinNumberText is given null text.
        if ((dirtyFlags & 0x242L) != 0) {

                if (vm != null) {
                    // read vm.coinNumber
                    vmCoinNumber = vm.getCoinNumber();
                }
                updateRegistration(1, vmCoinNumber);


                if (vmCoinNumber != null) {
                    // read vm.coinNumber.get()
                    vmCoinNumberGet = vmCoinNumber.get();
                }
        }
        if ((dirtyFlags & 0x244L) != 0) {

                if (vm != null) {
                    // read vm.moneyNumber
                    vmMoneyNumber = vm.getMoneyNumber();
                }
                updateRegistration(2, vmMoneyNumber);


                if (vmMoneyNumber != null) {
                    // read vm.moneyNumber.get()
                    vmMoneyNumberGet = vmMoneyNumber.get();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {

                if (vm != null) {
                    // read vm.confirmBtnText
                    vmConfirmBtnText = vm.getConfirmBtnText();
                }
                updateRegistration(3, vmConfirmBtnText);


                if (vmConfirmBtnText != null) {
                    // read vm.confirmBtnText.get()
                    vmConfirmBtnTextGet = vmConfirmBtnText.get();
                }
        }
        // Mask 0x250 covers full refresh, vm, or a confirmBtnBg change. safeUnbox turns a null
        // Integer into 0, so with no vm or no value setBackground receives 0.
        if ((dirtyFlags & 0x250L) != 0) {

                if (vm != null) {
                    // read vm.confirmBtnBg
                    vmConfirmBtnBg = vm.getConfirmBtnBg();
                }
                updateRegistration(4, vmConfirmBtnBg);


                if (vmConfirmBtnBg != null) {
                    // read vm.confirmBtnBg.get()
                    vmConfirmBtnBgGet = vmConfirmBtnBg.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmBtnBg.get())
                vmConfirmBtnBgSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmConfirmBtnBgGet);
        }

        // Only a full refresh sets 0x200. It attaches the five click listeners and fixes the top
        // bar's back button, right text and title, none of which depend on a variable.
        if ((dirtyFlags & 0x200) != 0) {

            this.coinEntry.setOnClickListener(mCallback3);
            this.coinLayout.setOnClickListener(mCallback4);
            this.moneyEntry.setOnClickListener(mCallback5);
            this.moneyLayout.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableLeftBack(this.topBar, true);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableRightText(this.topBar, true);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setRightText(this.topBar, "规则");
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTitle(this.topBar, "我的收益");
        }
        if ((dirtyFlags & 0x242) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNumberText, vmCoinNumberGet);


        }
        if ((dirtyFlags & 0x244) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNumberText, vmMoneyNumberGet);


        }
        if ((dirtyFlags & 0x250) != 0) {

            com.kafka.huochai.ui.bind.CommonBindingAdapter.setBackground(this.confirmButton, vmConfirmBtnBgSafeUnbox);
        }
        if ((dirtyFlags & 0x248) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, vmConfirmBtnTextGet);
        }
        // Mask 0x280 excludes vm, so the adapter is set only on a full refresh or via
        // setBalanceAdapter. When both blocks run in one pass, the adapter is attached before the
        // list is submitted below.
        if ((dirtyFlags & 0x280) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvExtractMoney, balanceAdapter);
        }
        if ((dirtyFlags & 0x241) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvExtractMoney, vmExtractMoneyListGet);
        }
        // Mask 0x220: the top-bar listener is pushed on a full refresh or via setTopBarListener. A
        // null listener is passed through as null.
        if ((dirtyFlags & 0x220) != 0) {

            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTopBarListener(this.topBar, topBarListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy click = mClick;
        // click
        com.kafka.huochai.ui.pages.activity.MissionBalanceActivity.ClickProxy click1 = mClick;

        // sourceId is the id each OnClickListener got in the constructor. Ids 1 coinEntry, 2
        // coinLayout, 3 moneyEntry and 4 moneyLayout call onBalanceClick; 5 confirmButton calls
        // onConfirmClick. A null proxy makes the click do nothing, and other ids match no case.
        switch(sourceId) {
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBalanceClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {


                    click1.onBalanceClick();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull2 = false;


                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    click.onConfirmClick();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull3 = false;


                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {


                    click.onBalanceClick();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull4 = false;


                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {


                    click.onBalanceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.extractMoneyList
        flag 1 (0x2L): vm.coinNumber
        flag 2 (0x4L): vm.moneyNumber
        flag 3 (0x8L): vm.confirmBtnText
        flag 4 (0x10L): vm.confirmBtnBg
        flag 5 (0x20L): topBarListener
        flag 6 (0x40L): vm
        flag 7 (0x80L): balanceAdapter
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Connects the mission balance detail screen's two number labels, two radio buttons and top bar to
 * a state holder, a top-bar listener and a click proxy. Setters and the two observable callbacks
 * OR bits into mDirtyFlags. executeBindings takes and clears them under the lock and updates only
 * the affected views. Slot 0 watches vm's coinNumber and slot 1 its moneyNumber. Both radio-button
 * clicks pass through _internalCallbackOnClick, which forwards to the proxy by source id.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

public class ActivityMissionBalanceDetailBindingImpl extends ActivityMissionBalanceDetailBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fragmentContainer has an id but no binding tag, so it is listed here to be placed at
        // index 6 of the seven-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView coinNumberText;
    @NonNull
    public final android.widget.TextView moneyNumberText;
    @NonNull
    public final android.widget.RadioButton moneyRadioButton;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityMissionBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMissionBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots, matching onFieldChange. The parent receives the container
        // at index 6, the radio button at index 4 (exposed as rb1) and the top bar at index 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (com.kafka.huochai.ui.views.TopBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinNumberText = (android.widget.TextView) bindings[2];
        this.coinNumberText.setTag(null);
        this.moneyNumberText = (android.widget.TextView) bindings[3];
        this.moneyNumberText.setTag(null);
        this.moneyRadioButton = (android.widget.RadioButton) bindings[5];
        this.moneyRadioButton.setTag(null);
        this.rb1.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with bit 0x40 and schedules the first pass. Every
        // mask in executeBindings includes 0x40, so that pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits collapse into 0x40. Under that bit
                // alone the click listeners and fixed top-bar values are applied.
                mDirtyFlags = 0x40L;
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
        // Routes a variable id to its typed setter and returns false for any id not listed. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.topBarListener == variableId) {
            setTopBarListener((com.kafka.huochai.ui.views.ITopBarListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates) variable);
        }
        else if (BR.balanceAdapter == variableId) {
            setBalanceAdapter((com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy) variable);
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
            // Bit 0x4 is tested only by mask 0x44, which re-applies the top-bar listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topBarListener);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x49 and 0x4a, so a new vm re-reads and re-registers both
            // numbers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBalanceAdapter(@Nullable com.kafka.huochai.ui.views.adapter.ExtractMoneyListAdapter BalanceAdapter) {
        this.mBalanceAdapter = BalanceAdapter;
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        // Bit 0x20 is not tested in executeBindings. The click handler reads mClick when a click
        // arrives, so a new proxy applies from the next click.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for coinNumber, 1 for
        // moneyNumber. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return observeCoinNumber((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return observeMoneyNumber((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean observeCoinNumber(com.kunminx.architecture.ui.state.State<java.lang.String> VmCoinNumber, int fieldId) {
        // Only fieldId 0, a change of the whole State value, sets bit 0x1; other property ids
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean observeMoneyNumber(com.kunminx.architecture.ui.state.State<java.lang.String> VmMoneyNumber, int fieldId) {
        // Same rule for slot 1, setting bit 0x2 for moneyNumberText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes during the pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMoneyNumberGet = null;
        com.kafka.huochai.ui.views.ITopBarListener topBarListener = mTopBarListener;
        com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.MissionBalanceDetailStates vm = mVm;
        java.lang.String vmCoinNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCoinNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoneyNumber = null;

        // 0x49 is 0x40 (full refresh), 0x8 (vm) or 0x1 (coinNumber). Example: setVm alone gives
        // 0x8, which matches 0x49 and 0x4a, so both numbers are re-read. It does not match 0x44,
        // so the top-bar listener is left as is.
        if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.coinNumber
                    vmCoinNumber = vm.getCoinNumber();
                }
                // Runs even with a null vm, so slot 0 follows whatever State the current vm
                // supplies and its changes arrive as localFieldId 0.
                updateRegistration(0, vmCoinNumber);


                if (vmCoinNumber != null) {
                    // read vm.coinNumber.get()
                    vmCoinNumberGet = vmCoinNumber.get();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (vm != null) {
                    // read vm.moneyNumber
                    vmMoneyNumber = vm.getMoneyNumber();
                }
                updateRegistration(1, vmMoneyNumber);


                if (vmMoneyNumber != null) {
                    // read vm.moneyNumber.get()
                    vmMoneyNumberGet = vmMoneyNumber.get();
                }
        }

        // Only a full refresh sets 0x40. The right text is set to a single space while
        // enableRightText is still turned on.
        if ((dirtyFlags & 0x40) != 0) {

            this.moneyRadioButton.setOnClickListener(mCallback6);
            this.rb1.setOnClickListener(mCallback5);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableLeftBack(this.topBar, true);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.enableRightText(this.topBar, true);
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setRightText(this.topBar, " ");
            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTitle(this.topBar, "收益记录");
        }
        if ((dirtyFlags & 0x49) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNumberText, vmCoinNumberGet);
        }
        if ((dirtyFlags & 0x4a) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNumberText, vmMoneyNumberGet);
        }
        if ((dirtyFlags & 0x44) != 0) {

            com.kafka.huochai.ui.bind.TopBarBindingAdapter.setTopBarListener(this.topBar, topBarListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity.ClickProxy click1 = mClick;



        // sourceId comes from the constructor: 2 on moneyRadioButton calls onMoneyClick, 1 on rb1
        // calls onCoinClick. A null proxy makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onMoneyClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {

                    click1.onCoinClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coinNumber
        flag 1 (0x2L): vm.moneyNumber
        flag 2 (0x4L): topBarListener
        flag 3 (0x8L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Renders one ExtractDayInfo as a sign-in day. setInfo stores the bean, sets flag 0x1 and
 * schedules a rebind, while invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock. If either bit was set, it builds the day text, picks the status text, and drives the
 * selected state and background from isSignIn.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ExtractDayInfo: "第{day}天" and "已签到"/"未签到"; the root is selected, on a tinted
 * background, once the day is signed.
 */
public class ItemExtractMoneySignInBindingImpl extends ItemExtractMoneySignInBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemExtractMoneySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for root, day text and status text, all resolved through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExtractMoneySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDay.setTag(null);
        this.tvSignStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 requests a full refresh without any variable having changed.
                mDirtyFlags = 0x2L;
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
        // Only id 22 is accepted; other ids return false.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.ExtractDayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.ExtractDayInfo Info) {
        // Stored before the flag is set so the pending rebind sees this bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.data.bean.ExtractDayInfo info = mInfo;
        java.lang.String dayText = null;
        java.lang.String statusText = null;
        boolean infoIsSignIn = false;

        // The status text is chosen outside the null check, so a null bean still shows the
        // unsigned text while the day text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: day 3 with isSignIn true gives a day text built around 3, a selected
                // root and the color_ffe9e9 background; with isSignIn false the background is
                // color_f5f5f5.
                if (info != null) {
                    // read "第" + info.day + "天"
                    dayText = "\u7b2c" + info.getDay() + "\u5929";
                    // read info.isSignIn()
                    infoIsSignIn = info.isSignIn();
                }
                // read info.isSignIn() ? "已签到" : "未签到"
                statusText = infoIsSignIn ? "\u5df2\u7b7e\u5230" : "\u672a\u7b7e\u5230";
        }
        // Guarded by the same 0x3 mask, so a call made with no dirty bits changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Selection and background both follow isSignIn, so a signed day is always both
            // selected and tinted.
            this.rootLayout.setSelected(infoIsSignIn);
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setBackground(this.rootLayout, infoIsSignIn ? com.kafka.huochai.R.color.color_ffe9e9 : com.kafka.huochai.R.color.color_f5f5f5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Renders one ExtractMoney row. setInfo stores the bean and sets flag 0x1; invalidateAll sets 0x2;
 * both schedule a rebind. executeBindings swaps the flags to zero under the lock. When either bit
 * is set, it derives both texts and the selected state from the bean in one pass, then applies all
 * of them together.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ExtractMoney: a cash tier shows "{extractMoney}元" and its tag; a redeem item shows
 * "{extractMoney}会员" (the product name) and "{productPrice}元兑换". The root is selected, on a
 * tinted background, while isSelected holds.
 */
public class ItemExtractMoneyBindingImpl extends ItemExtractMoneyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemExtractMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root layout, amount text and tag text, all found through layout
        // tags since no id lookup is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExtractMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExtractMoney.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 22 is the only variable accepted; other ids return false and are ignored.
        if (22 == variableId) {
            setInfo((com.kafka.huochai.data.bean.ExtractMoney) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.ExtractMoney Info) {
        // The bean is stored before the flag so the rebind that follows reads it.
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
        com.kafka.huochai.data.bean.ExtractMoney info = mInfo;
        java.lang.String moneyText = null;
        java.lang.String tagText = null;
        boolean infoIsSelected = false;

        // Mask 0x3 covers both the info flag and the full-refresh flag, so either one recomputes
        // all three values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both texts stay null and the row is drawn unselected. Example:
                // a redeem item with extractMoney 30 and productPrice 15 gets 30 and 15, each
                // followed by its redeem suffix. A cash tier with extractMoney 10 gets 10 plus the
                // unit suffix and shows its tagTitle unchanged.
                if (info != null) {
                    // read info.isRedeem() ? info.extractMoney + "会员" : info.extractMoney + "元"
                    moneyText = info.isRedeem() ? (info.getExtractMoney() + "\u4f1a\u5458") : (info.getExtractMoney() + "\u5143");
                    // read info.isRedeem() ? info.productPrice + "元兑换" : info.tagTitle
                    tagText = info.isRedeem() ? (info.getProductPrice() + "\u5143\u5151\u6362") : info.getTagTitle();
                    // read info.isSelected()
                    infoIsSelected = info.isSelected();
                }
        }
        // The same mask guards the view updates, so a call with no dirty bits leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected state and the background colour both come from isSelected, so they
            // always agree.
            this.rootLayout.setSelected(infoIsSelected);
            // Passes a colour resource id, color_ffe9e9 when selected and white otherwise, to the
            // shared adapter.
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setBackground(this.rootLayout, infoIsSelected ? com.kafka.huochai.R.color.color_ffe9e9 : com.kafka.huochai.R.color.white);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtractMoney, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

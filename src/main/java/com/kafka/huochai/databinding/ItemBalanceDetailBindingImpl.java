/*
 * Binds a MoneyRecordBean to a balance-history row, showing its title and date and a checkbox
 * whose text is the amount signed by plus or minus and whose checked state follows isAdd. setInfo
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each one requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the bean, and writes the four
 * view values. Bits 0x4 and 0x8 exist only in that local copy and pick which signed string is
 * built. The constructor maps the views into a fixed-index array before anything is bound.
 */
package com.kafka.huochai.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;

public class ItemBalanceDetailBindingImpl extends ItemBalanceDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox cbAmount;

    public ItemBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slot 0 is the root layout, 1 and
        // 2 are the two text views, and 3 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are only needed while views are being located, so they are cleared once the
        // view is stored.
        this.rootLayout.setTag(null);
        this.cbAmount = (android.widget.CheckBox) bindings[3];
        this.cbAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding object to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules a first pass even if info is never set, so the views start from a defined
        // state, with null text and the box unchecked.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd because bit 0x2 already covers every view, which makes
                // any other pending bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is known, and returning false tells the caller the id was not
        // consumed.
        if (BR.info == variableId) {
            setInfo((com.kafka.huochai.data.bean.MoneyRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.MoneyRecordBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any bits already pending from an earlier call that has not been flushed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks the binding dirty again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        java.lang.String infoNum = null;
        boolean infoIsAdd = false;
        java.lang.String infoDate = null;
        com.kafka.huochai.data.bean.MoneyRecordBean info = mInfo;


        // Mask 0x3 means the info was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null info the title and date stay null and isAdd stays false, so the minus
                // branch is taken.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.isAdd()
                    infoIsAdd = info.isAdd();
                    // read info.date
                    infoDate = info.getDate();
                }


                // For example, isAdd true sets bit 0x8, so only the "+" string is built below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (infoIsAdd) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        java.lang.String infoNumStringAdd = null;
        java.lang.String infoNumStringMin = null;
        // Mask 0xc means one of the sign bits was chosen above, so num is read only when an amount
        // is about to be displayed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (info != null) {
                    // read info.num
                    infoNum = info.getNum();
                }

            // For example, num "12.5" with bit 0x8 gives "+12.5". A null num is concatenated as
            // the text "null".
            if ((dirtyFlags & 0x8L) != 0) {

                        // read "+" + info.num
                        infoNumStringAdd = ("+" + (infoNum));
            }
            if ((dirtyFlags & 0x4L) != 0) {

                        // read "-" + info.num
                        infoNumStringMin = ("-" + (infoNum));
            }
        }
        java.lang.String cbAmountText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.isAdd() ? "+" + info.num : "-" + info.num
                cbAmountText = ((infoIsAdd) ? (infoNumStringAdd) : (infoNumStringMin));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state mirrors isAdd, so income rows are checked and deductions are not.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAmount, infoIsAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAmount, cbAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

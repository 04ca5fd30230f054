/*
 * Concrete binding for the big-reward row. It fills three text views from three variables, each
 * with its own dirty bit: info is 0x1, adTypeTitle is 0x2, person is 0x4, and a full invalidate is
 * 0x8. executeBindings recomputes and writes only the views whose inputs are flagged.
 * tvReceiveMoney is built from the info's smooth play time and coin count, tvPerson from the
 * person count, and tvTypeTitle from the ad type title. The avatar, the divider line and the
 * self-render section are mapped here but are not written by this class.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

public class ItemBigRewardBindingImpl extends ItemBigRewardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are located by id, and each id maps to its slot in the
        // bindings array after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSelfRenderView, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvLine, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBigRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 come from binding tags and 5 to 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBigRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , bindings[5] != null ? com.kafka.huochai.databinding.ItemSelfRenderBigRewardBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.adParentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPerson.setTag(null);
        this.tvReceiveMoney.setTag(null);
        this.tvTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since every mask in executeBindings includes it.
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
        // Variable ids are checked in turn, and an unknown id returns false without changing any
        // state.
        if (BR.info == variableId) {
            setInfo((com.kafka.huochai.data.bean.BigRewardItemInfo) variable);
        }
        else if (BR.adTypeTitle == variableId) {
            setAdTypeTitle((java.lang.String) variable);
        }
        else if (BR.person == variableId) {
            setPerson((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.BigRewardItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks only the receive-money text, which is masked with 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setAdTypeTitle(@Nullable java.lang.String AdTypeTitle) {
        this.mAdTypeTitle = AdTypeTitle;
        synchronized(this) {
            // Bit 0x2 marks only the type title text, which is masked with 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adTypeTitle);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable java.lang.Integer Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x4 marks only the participant text, which is masked with 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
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
        int infoCoinNum = 0;
        int infoSmoothPlayTime = 0;
        java.lang.Integer person = mPerson;
        java.lang.String adTypeTitle = mAdTypeTitle;
        com.kafka.huochai.data.bean.BigRewardItemInfo info = mInfo;
        java.lang.String personString = null;
        java.lang.String strInfoSmoothPlayTimeInfoCoinNum = null;

        // Mask 0x9 means the info changed or everything was invalidated. With null info both
        // numbers stay 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (info != null) {
                    // read info.coinNum
                    infoCoinNum = info.getCoinNum();
                    // read info.smoothPlayTime
                    infoSmoothPlayTime = info.getSmoothPlayTime();
                }
                // Fixed text pieces surround the play time and then the coin count. For example, a
                // time of 30 and 100 coins places 30 and then 100 into the sentence.
                strInfoSmoothPlayTimeInfoCoinNum = "\u5f97" + infoSmoothPlayTime + "\u5206\u949f+\u9001" + infoCoinNum + "\u91d1\u5e01";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The Integer is concatenated directly, so a person value of 5 ends the text with
            // "5w+", and a null person is shown as the text "null".
            personString = "\u53c2\u4e0e\u4eba\u6570" + person + "w+";
        }
        // The write uses the same mask as the computation, so the view is only touched when its
        // string was rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, personString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveMoney, strInfoSmoothPlayTimeInfoCoinNum);
        }
        // Mask 0xa covers the title bit and the full-invalidate bit, and the title is passed
        // through without change.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, adTypeTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

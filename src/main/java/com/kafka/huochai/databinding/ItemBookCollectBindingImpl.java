/*
 * Binds a BookHistoryItemBean into a collected-book card. It loads the cover through
 * CommonBindingAdapter.bookCoverUrl and shows the book name, falling back to the page title when
 * the name is empty. It also shows the read percent and hides that view when the value is empty.
 * Stored flags use 0x1 for info and 0x2 for a full invalidate. Local bits record the chosen cases:
 * 0x4 or 0x8 for a present or empty read percent, and 0x10 or 0x20 for a present or empty book
 * name. The 0x20 bit gates the extra page-title read so it happens only when the fallback is
 * needed.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;

public class ItemBookCollectBindingImpl extends ItemBookCollectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five untagged views (the cover frame, blur cover, hide label, delete frame and its
        // checkbox) are found by id at slots 4 to 8.
        sViewsWithIds.put(R.id.rlCover, 4);
        sViewsWithIds.put(R.id.blurCover, 5);
        sViewsWithIds.put(R.id.tvHide, 6);
        sViewsWithIds.put(R.id.rlIsDelete, 7);
        sViewsWithIds.put(R.id.cbIsDelete, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvReadPercent;

    public ItemBookCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and three tagged views at 0 to 3, and five id-mapped views after
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBookCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.kafka.huochai.ui.views.SelfRoundRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.dramaName.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the other views, the read-percent view is kept as a field of this class rather
        // than of the base binding.
        this.tvReadPercent = (android.widget.TextView) bindings[2];
        this.tvReadPercent.setTag(null);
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
        if (BR.info == variableId) {
            setInfo((com.kafka.huochai.data.bean.BookHistoryItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.kafka.huochai.data.bean.BookHistoryItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
        java.lang.String infoPageTitle = null;
        java.lang.String infoReadPercent = null;
        boolean infoReadPercentEmpty = false;
        com.kafka.huochai.data.bean.BookHistoryItemBean info = mInfo;
        java.lang.String infoCoverImg = null;
        java.lang.String infoBookName = null;
        boolean infoBookNameEmpty = false;



        // Mask 0x3 means the info changed or everything was invalidated. With null info all three
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.coverImg
                    infoCoverImg = info.getCoverImg();
                    // read info.readPercent
                    infoReadPercent = info.getReadPercent();
                    // read info.bookName
                    infoBookName = info.getBookName();
                }
                // read TextUtils.isEmpty(info.readPercent)
                infoReadPercentEmpty = android.text.TextUtils.isEmpty(infoReadPercent);
                // read TextUtils.isEmpty(info.bookName)
                infoBookNameEmpty = android.text.TextUtils.isEmpty(infoBookName);


                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 hides the percent view and bit 0x4 shows it. This choice is made
                    // only in the local copy.
                    if (infoReadPercentEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x20 selects the page-title fallback and bit 0x10 keeps the book name.
                    if (infoBookNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The page title is read only on the fallback path. For example, an empty bookName with
        // pageTitle "Ch 3" shows "Ch 3".
        if ((dirtyFlags & 0x20L) != 0) {

                if (info != null) {
                    // read info.pageTitle
                    infoPageTitle = info.getPageTitle();
                }
        }
        java.lang.String infoBookNameEmptyInfoPageTitleInfoBookName = null;
        int tvReadPercentAndroidVisibilityViewGONEViewVISIBLE = 0;
        // For example, readPercent "40%" gives VISIBLE with the text "40%", while an empty
        // readPercent gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read infoReadPercentEmpty ? View.GONE : View.VISIBLE
                tvReadPercentAndroidVisibilityViewGONEViewVISIBLE = ((infoReadPercentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read infoBookNameEmpty ? info.pageTitle : info.bookName
                infoBookNameEmptyInfoPageTitleInfoBookName = ((infoBookNameEmpty) ? (infoPageTitle) : (infoBookName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With null info the title is null, because infoPageTitle is never read in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaName, infoBookNameEmptyInfoPageTitleInfoBookName);
            com.kafka.huochai.ui.bind.CommonBindingAdapter.bookCoverUrl(this.ivCover, infoCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadPercent, infoReadPercent);
            // The text is written even when the view is being hidden, so it stays current if the
            // view is shown later.
            this.tvReadPercent.setVisibility(tvReadPercentAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

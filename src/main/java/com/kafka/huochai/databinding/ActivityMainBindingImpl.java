/*
 * Drives the home screen from a vm that exposes twenty-one State objects, plus a click proxy.
 * executeBindings reads each State, registers it in its own observable slot (0 to 20) and writes
 * it to a view: tab visibility, label colors, icons, status bar height, bottom bar color, mission
 * tip, and the continue-watching name and progress. A value change comes back through
 * onFieldChange, which sets that slot's dirty bit. setVm sets bit 0x200000 and invalidateAll sets
 * bit 0x800000, and both bits are in every State's mask. Twelve click listeners, attached only on
 * a full rebind, pass taps by source id to the matching ClickProxy method.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds activity_main. The home screen: the entry row (search, small tv, feedback, about), tab pages over the
 * bottom tab bar, and the continue-watching banner.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fragmentContainer and llBottom are matched by id at slots 25 and 26; every other view is
        // placed in the array by its layout tag.
        sViewsWithIds.put(R.id.fragmentContainer, 25);
        sViewsWithIds.put(R.id.llBottom, 26);
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;
    @NonNull public final android.widget.TextView statusBar;
    @NonNull public final android.view.View bottomLine;
    @NonNull public final android.widget.LinearLayout tabTheater;
    @NonNull public final android.widget.ImageView ivTheater;
    @NonNull public final android.widget.TextView tvTheater;
    @NonNull public final android.widget.LinearLayout tabHome;
    @NonNull public final android.widget.ImageView ivHome;
    @NonNull public final android.widget.TextView tvHome;
    @NonNull public final android.widget.LinearLayout tabMission;
    @NonNull public final android.widget.ImageView ivMission;
    @NonNull public final android.widget.TextView tvMission;
    @NonNull public final android.widget.TextView tvMissionTip;
    @NonNull public final android.widget.LinearLayout tabChase;
    @NonNull public final android.widget.ImageView ivChase;
    @NonNull public final android.widget.TextView tvChase;
    @NonNull public final android.widget.LinearLayout tabMine;
    @NonNull public final android.widget.ImageView ivMine;
    @NonNull public final android.widget.TextView tvMine;
    @NonNull public final android.widget.LinearLayout tabInvite;
    @NonNull public final android.widget.TextView tvInvite;
    @NonNull public final android.widget.TextView tvLastViewName;
    @NonNull public final android.widget.TextView tvLastViewProgress;
    @NonNull public final android.widget.TextView tvLastViewClose;
    @NonNull public final android.widget.TextView tvSearch;
    @NonNull public final android.widget.TextView tvSmallTv;
    @NonNull public final android.widget.TextView tvFeedback;
    @NonNull public final android.widget.TextView tvAboutUs;
    // click listeners
    @Nullable public final android.view.View.OnClickListener mCallback1;
    @Nullable public final android.view.View.OnClickListener mCallback2;
    @Nullable public final android.view.View.OnClickListener mCallback3;
    @Nullable public final android.view.View.OnClickListener mCallback4;
    @Nullable public final android.view.View.OnClickListener mCallback5;
    @Nullable public final android.view.View.OnClickListener mCallback6;
    @Nullable public final android.view.View.OnClickListener mCallback7;
    @Nullable public final android.view.View.OnClickListener mCallback8;
    @Nullable public final android.view.View.OnClickListener mCallback9;
    @Nullable public final android.view.View.OnClickListener mCallback10;
    @Nullable public final android.view.View.OnClickListener mCallback11;
    @Nullable public final android.view.View.OnClickListener mCallback12;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots: 0 root, 1 statusBar, 2 bottomLine, 3 to 20 the six tabs with their
        // icons and labels, 21 to 24 the continue-watching row, 25 and 26 the id-matched views,
        // and 27 to 30 the search, small tv, feedback and about entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty-one observable slots, 0 to 20, one for each State the vm exposes and each
        // matching the flag bit of the same number.
        super(bindingComponent, root, 21
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (net.csdn.roundview.RoundLinearLayout) bindings[21]
            );
        // Each view is cast to the type this binding expects and then has its tag cleared; a
        // layout whose view at a slot has another type fails here, at construction.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (android.widget.TextView) bindings[1];
        this.statusBar.setTag(null);
        this.bottomLine = (android.view.View) bindings[2];
        this.bottomLine.setTag(null);
        this.tabTheater = (android.widget.LinearLayout) bindings[3];
        this.tabTheater.setTag(null);
        this.ivTheater = (android.widget.ImageView) bindings[4];
        this.ivTheater.setTag(null);
        this.tvTheater = (android.widget.TextView) bindings[5];
        this.tvTheater.setTag(null);
        this.tabHome = (android.widget.LinearLayout) bindings[6];
        this.tabHome.setTag(null);
        this.ivHome = (android.widget.ImageView) bindings[7];
        this.ivHome.setTag(null);
        this.tvHome = (android.widget.TextView) bindings[8];
        this.tvHome.setTag(null);
        this.tabMission = (android.widget.LinearLayout) bindings[9];
        this.tabMission.setTag(null);
        this.ivMission = (android.widget.ImageView) bindings[10];
        this.ivMission.setTag(null);
        this.tvMission = (android.widget.TextView) bindings[11];
        this.tvMission.setTag(null);
        this.tvMissionTip = (android.widget.TextView) bindings[12];
        this.tvMissionTip.setTag(null);
        this.tabChase = (android.widget.LinearLayout) bindings[13];
        this.tabChase.setTag(null);
        this.ivChase = (android.widget.ImageView) bindings[14];
        this.ivChase.setTag(null);
        this.tvChase = (android.widget.TextView) bindings[15];
        this.tvChase.setTag(null);
        this.tabMine = (android.widget.LinearLayout) bindings[16];
        this.tabMine.setTag(null);
        this.ivMine = (android.widget.ImageView) bindings[17];
        this.ivMine.setTag(null);
        this.tvMine = (android.widget.TextView) bindings[18];
        this.tvMine.setTag(null);
        this.tabInvite = (android.widget.LinearLayout) bindings[19];
        this.tabInvite.setTag(null);
        this.tvInvite = (android.widget.TextView) bindings[20];
        this.tvInvite.setTag(null);
        this.tvLastViewName = (android.widget.TextView) bindings[22];
        this.tvLastViewName.setTag(null);
        this.tvLastViewProgress = (android.widget.TextView) bindings[23];
        this.tvLastViewProgress.setTag(null);
        this.tvLastViewClose = (android.widget.TextView) bindings[24];
        this.tvLastViewClose.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[27];
        this.tvSearch.setTag(null);
        this.tvSmallTv = (android.widget.TextView) bindings[28];
        this.tvSmallTv.setTag(null);
        this.tvFeedback = (android.widget.TextView) bindings[29];
        this.tvFeedback.setTag(null);
        this.tvAboutUs = (android.widget.TextView) bindings[30];
        this.tvAboutUs.setTag(null);
        // llLastView was already cast and stored by the base constructor from slot 21, so only its
        // tag is cleared here.
        this.llLastView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.kafka.huochai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.kafka.huochai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.kafka.huochai.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.kafka.huochai.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.kafka.huochai.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.kafka.huochai.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.kafka.huochai.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.kafka.huochai.generated.callback.OnClickListener(this, 12);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x800000 is in every mask in executeBindings, so a full invalidation re-reads all 21
        // States and re-attaches all twelve listeners.
        synchronized(this) { mDirtyFlags = 0x800000L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setVm and id 9 to setClick; any other id returns false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates Vm) {
        this.mVm = Vm;
        // Bit 0x200000 is in every State mask, for example 0xa00001 = 0x800000 | 0x200000 | 0x1. A
        // new vm therefore re-reads and re-registers all 21 States, which moves observation off
        // the old vm's States.
        synchronized(this) { mDirtyFlags |= 0x200000L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        // No block in executeBindings tests 0x400000, so the rebind writes nothing for it. The new
        // proxy still takes effect, because the callbacks read mClick at the moment of each tap.
        synchronized(this) { mDirtyFlags |= 0x400000L; }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts back to the
        // State type stored in that slot. For example, slot 12 holds tabMissionTipContent and
        // marks bit 0x1000.
        switch (localFieldId) {
            case 0 :
                return observeStatusBarHeight((State<Integer>) object, fieldId);
            case 1 :
                return observeIsBlackTab((State<Boolean>) object, fieldId);
            case 2 :
                return observeIsBottomLineShown((State<Boolean>) object, fieldId);
            case 3 :
                return observeIsSearchTabShown((State<Boolean>) object, fieldId);
            case 4 :
                return observeIsTheaterSelected((State<Boolean>) object, fieldId);
            case 5 :
                return observeTabTheaterImage((State<Integer>) object, fieldId);
            case 6 :
                return observeIsFindDramaTabShown((State<Boolean>) object, fieldId);
            case 7 :
                return observeIsHomeSelected((State<Boolean>) object, fieldId);
            case 8 :
                return observeTabHomeImage((State<Integer>) object, fieldId);
            case 9 :
                return observeIsMissionTabShown((State<Boolean>) object, fieldId);
            case 10 :
                return observeIsMissionSelected((State<Boolean>) object, fieldId);
            case 11 :
                return observeTabMissionImage((State<Integer>) object, fieldId);
            case 12 :
                return observeTabMissionTipContent((State<String>) object, fieldId);
            case 13 :
                return observeIsBookTabShown((State<Boolean>) object, fieldId);
            case 14 :
                return observeIsChaseSelected((State<Boolean>) object, fieldId);
            case 15 :
                return observeTabChaseImage((State<Integer>) object, fieldId);
            case 16 :
                return observeIsMineSelected((State<Boolean>) object, fieldId);
            case 17 :
                return observeTabMineImage((State<Integer>) object, fieldId);
            case 18 :
                return observeIsInviteSelected((State<Boolean>) object, fieldId);
            case 19 :
                return observeLastViewInfo((State<com.kafka.huochai.data.bean.ViewHistoryItemBean>) object, fieldId);
            case 20 :
                return observeLastViewProgressInfo((State<String>) object, fieldId);
        }
        // An id outside 0 to 20 is not a slot of this binding, so no rebind is requested.
        return false;
    }
    public final boolean observeStatusBarHeight(State<Integer> VmStatusBarHeight, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Returning true makes
        // ViewDataBinding request a rebind, while false leaves it idle; the other observe methods
        // follow the same rule with their own bit.
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }
    public final boolean observeIsBlackTab(State<Boolean> VmIsBlackTab, int fieldId) {
        if (fieldId != 0) return false;
        // Bit 0x2 is in mask 0xa00002, which both re-reads isBlackTab and repaints llBottom.
        synchronized(this) { mDirtyFlags |= 0x2L; }
        return true;
    }
    public final boolean observeIsBottomLineShown(State<Boolean> VmIsBottomLineShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x4L; }
        return true;
    }
    public final boolean observeIsSearchTabShown(State<Boolean> VmIsSearchTabShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x8L; }
        return true;
    }
    public final boolean observeIsTheaterSelected(State<Boolean> VmIsTheaterSelected, int fieldId) {
        if (fieldId != 0) return false;
        // Bit 0x10 feeds mask 0xa00010: the theater label color is re-read and rewritten, and no
        // other view is touched.
        synchronized(this) { mDirtyFlags |= 0x10L; }
        return true;
    }
    public final boolean observeTabTheaterImage(State<Integer> VmTabTheaterImage, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x20L; }
        return true;
    }
    public final boolean observeIsFindDramaTabShown(State<Boolean> VmIsFindDramaTabShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x40L; }
        return true;
    }
    public final boolean observeIsHomeSelected(State<Boolean> VmIsHomeSelected, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x80L; }
        return true;
    }
    public final boolean observeTabHomeImage(State<Integer> VmTabHomeImage, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x100L; }
        return true;
    }
    public final boolean observeIsMissionTabShown(State<Boolean> VmIsMissionTabShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x200L; }
        return true;
    }
    public final boolean observeIsMissionSelected(State<Boolean> VmIsMissionSelected, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x400L; }
        return true;
    }
    public final boolean observeTabMissionImage(State<Integer> VmTabMissionImage, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x800L; }
        return true;
    }
    public final boolean observeTabMissionTipContent(State<String> VmTabMissionTipContent, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1000L; }
        return true;
    }
    public final boolean observeIsBookTabShown(State<Boolean> VmIsBookTabShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x2000L; }
        return true;
    }
    public final boolean observeIsChaseSelected(State<Boolean> VmIsChaseSelected, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x4000L; }
        return true;
    }
    public final boolean observeTabChaseImage(State<Integer> VmTabChaseImage, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x8000L; }
        return true;
    }
    public final boolean observeIsMineSelected(State<Boolean> VmIsMineSelected, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x10000L; }
        return true;
    }
    public final boolean observeTabMineImage(State<Integer> VmTabMineImage, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x20000L; }
        return true;
    }
    public final boolean observeIsInviteSelected(State<Boolean> VmIsInviteSelected, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x40000L; }
        return true;
    }
    public final boolean observeLastViewInfo(State<com.kafka.huochai.data.bean.ViewHistoryItemBean> VmLastViewInfo, int fieldId) {
        if (fieldId != 0) return false;
        // Bit 0x80000 feeds mask 0xa80000, which re-reads lastViewInfo and rewrites
        // tvLastViewName.
        synchronized(this) { mDirtyFlags |= 0x80000L; }
        return true;
    }
    public final boolean observeLastViewProgressInfo(State<String> VmLastViewProgressInfo, int fieldId) {
        if (fieldId != 0) return false;
        // Bit 0x100000 feeds mask 0xb00000, the only mask with bit 20, so only tvLastViewProgress
        // is rewritten.
        synchronized(this) { mDirtyFlags |= 0x100000L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and click are read once into locals, so the whole pass works from a single reference
        // to each.
        com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy click = mClick;
        // Every holder starts null. Each write block below tests the same mask as its read block,
        // so a holder left unread by a skipped read is never written to a view.
        State<Integer> vmStatusBarHeight = null;
        Integer vmStatusBarHeightGet = null;
        State<Boolean> vmIsBlackTab = null;
        Boolean vmIsBlackTabGet = null;
        State<Boolean> vmIsBottomLineShown = null;
        Boolean vmIsBottomLineShownGet = null;
        State<Boolean> vmIsSearchTabShown = null;
        Boolean vmIsSearchTabShownGet = null;
        State<Boolean> vmIsTheaterSelected = null;
        Boolean vmIsTheaterSelectedGet = null;
        State<Integer> vmTabTheaterImage = null;
        Integer vmTabTheaterImageGet = null;
        State<Boolean> vmIsFindDramaTabShown = null;
        Boolean vmIsFindDramaTabShownGet = null;
        State<Boolean> vmIsHomeSelected = null;
        Boolean vmIsHomeSelectedGet = null;
        State<Integer> vmTabHomeImage = null;
        Integer vmTabHomeImageGet = null;
        State<Boolean> vmIsMissionTabShown = null;
        Boolean vmIsMissionTabShownGet = null;
        State<Boolean> vmIsMissionSelected = null;
        Boolean vmIsMissionSelectedGet = null;
        State<Integer> vmTabMissionImage = null;
        Integer vmTabMissionImageGet = null;
        State<String> vmTabMissionTipContent = null;
        String vmTabMissionTipContentGet = null;
        State<Boolean> vmIsBookTabShown = null;
        Boolean vmIsBookTabShownGet = null;
        State<Boolean> vmIsChaseSelected = null;
        Boolean vmIsChaseSelectedGet = null;
        State<Integer> vmTabChaseImage = null;
        Integer vmTabChaseImageGet = null;
        State<Boolean> vmIsMineSelected = null;
        Boolean vmIsMineSelectedGet = null;
        State<Integer> vmTabMineImage = null;
        Integer vmTabMineImageGet = null;
        State<Boolean> vmIsInviteSelected = null;
        Boolean vmIsInviteSelectedGet = null;
        State<com.kafka.huochai.data.bean.ViewHistoryItemBean> vmLastViewInfo = null;
        com.kafka.huochai.data.bean.ViewHistoryItemBean vmLastViewInfoGet = null;
        State<String> vmLastViewProgressInfo = null;
        String vmLastViewProgressInfoGet = null;

        // A block runs on a full rebind (0x800000), a new vm (0x200000) or its own State change,
        // here 0x1. With vm null, the slot is registered with null, which stops observing the old
        // State, and the value stays null.
        if ((dirtyFlags & 0xa00001L) != 0) {
            vmStatusBarHeight = vm != null ? vm.getStatusBarHeight() : null;
            updateRegistration(0, vmStatusBarHeight);
            vmStatusBarHeightGet = vmStatusBarHeight != null ? vmStatusBarHeight.get() : null;
        }

        if ((dirtyFlags & 0xa00002L) != 0) {
            // isBlackTab is read on its own bit 0x2; no other view depends on it.
            vmIsBlackTab = vm != null ? vm.isBlackTab() : null;
            updateRegistration(1, vmIsBlackTab);
            vmIsBlackTabGet = vmIsBlackTab != null ? vmIsBlackTab.get() : null;
        }

        if ((dirtyFlags & 0xa00004L) != 0) {
            vmIsBottomLineShown = vm != null ? vm.isBottomLineShown() : null;
            updateRegistration(2, vmIsBottomLineShown);
            vmIsBottomLineShownGet = vmIsBottomLineShown != null ? vmIsBottomLineShown.get() : null;
        }

        if ((dirtyFlags & 0xa00008L) != 0) {
            vmIsSearchTabShown = vm != null ? vm.isSearchTabShown() : null;
            updateRegistration(3, vmIsSearchTabShown);
            vmIsSearchTabShownGet = vmIsSearchTabShown != null ? vmIsSearchTabShown.get() : null;
        }

        if ((dirtyFlags & 0xa00010L) != 0) {
            // Each selection State is read separately, so selecting a tab changes only the label
            // colors whose States the vm actually updates.
            vmIsTheaterSelected = vm != null ? vm.isTheaterSelected() : null;
            updateRegistration(4, vmIsTheaterSelected);
            vmIsTheaterSelectedGet = vmIsTheaterSelected != null ? vmIsTheaterSelected.get() : null;
        }

        if ((dirtyFlags & 0xa00020L) != 0) {
            vmTabTheaterImage = vm != null ? vm.getTabTheaterImage() : null;
            updateRegistration(5, vmTabTheaterImage);
            vmTabTheaterImageGet = vmTabTheaterImage != null ? vmTabTheaterImage.get() : null;
        }

        if ((dirtyFlags & 0xa00040L) != 0) {
            vmIsFindDramaTabShown = vm != null ? vm.isFindDramaTabShown() : null;
            updateRegistration(6, vmIsFindDramaTabShown);
            vmIsFindDramaTabShownGet = vmIsFindDramaTabShown != null ? vmIsFindDramaTabShown.get() : null;
        }

        if ((dirtyFlags & 0xa00080L) != 0) {
            vmIsHomeSelected = vm != null ? vm.isHomeSelected() : null;
            updateRegistration(7, vmIsHomeSelected);
            vmIsHomeSelectedGet = vmIsHomeSelected != null ? vmIsHomeSelected.get() : null;
        }

        if ((dirtyFlags & 0xa00100L) != 0) {
            vmTabHomeImage = vm != null ? vm.getTabHomeImage() : null;
            updateRegistration(8, vmTabHomeImage);
            vmTabHomeImageGet = vmTabHomeImage != null ? vmTabHomeImage.get() : null;
        }

        if ((dirtyFlags & 0xa00200L) != 0) {
            vmIsMissionTabShown = vm != null ? vm.isMissionTabShown() : null;
            updateRegistration(9, vmIsMissionTabShown);
            vmIsMissionTabShownGet = vmIsMissionTabShown != null ? vmIsMissionTabShown.get() : null;
        }

        if ((dirtyFlags & 0xa00400L) != 0) {
            vmIsMissionSelected = vm != null ? vm.isMissionSelected() : null;
            updateRegistration(10, vmIsMissionSelected);
            vmIsMissionSelectedGet = vmIsMissionSelected != null ? vmIsMissionSelected.get() : null;
        }

        if ((dirtyFlags & 0xa00800L) != 0) {
            vmTabMissionImage = vm != null ? vm.getTabMissionImage() : null;
            updateRegistration(11, vmTabMissionImage);
            vmTabMissionImageGet = vmTabMissionImage != null ? vmTabMissionImage.get() : null;
        }

        if ((dirtyFlags & 0xa01000L) != 0) {
            vmTabMissionTipContent = vm != null ? vm.getTabMissionTipContent() : null;
            updateRegistration(12, vmTabMissionTipContent);
            vmTabMissionTipContentGet = vmTabMissionTipContent != null ? vmTabMissionTipContent.get() : null;
        }

        if ((dirtyFlags & 0xa02000L) != 0) {
            vmIsBookTabShown = vm != null ? vm.isBookTabShown() : null;
            updateRegistration(13, vmIsBookTabShown);
            vmIsBookTabShownGet = vmIsBookTabShown != null ? vmIsBookTabShown.get() : null;
        }

        if ((dirtyFlags & 0xa04000L) != 0) {
            vmIsChaseSelected = vm != null ? vm.isChaseSelected() : null;
            updateRegistration(14, vmIsChaseSelected);
            vmIsChaseSelectedGet = vmIsChaseSelected != null ? vmIsChaseSelected.get() : null;
        }

        if ((dirtyFlags & 0xa08000L) != 0) {
            vmTabChaseImage = vm != null ? vm.getTabChaseImage() : null;
            updateRegistration(15, vmTabChaseImage);
            vmTabChaseImageGet = vmTabChaseImage != null ? vmTabChaseImage.get() : null;
        }

        if ((dirtyFlags & 0xa10000L) != 0) {
            vmIsMineSelected = vm != null ? vm.isMineSelected() : null;
            updateRegistration(16, vmIsMineSelected);
            vmIsMineSelectedGet = vmIsMineSelected != null ? vmIsMineSelected.get() : null;
        }

        if ((dirtyFlags & 0xa20000L) != 0) {
            vmTabMineImage = vm != null ? vm.getTabMineImage() : null;
            updateRegistration(17, vmTabMineImage);
            vmTabMineImageGet = vmTabMineImage != null ? vmTabMineImage.get() : null;
        }

        if ((dirtyFlags & 0xa40000L) != 0) {
            vmIsInviteSelected = vm != null ? vm.isInviteSelected() : null;
            updateRegistration(18, vmIsInviteSelected);
            vmIsInviteSelectedGet = vmIsInviteSelected != null ? vmIsInviteSelected.get() : null;
        }

        if ((dirtyFlags & 0xa80000L) != 0) {
            // The bean is kept whole here; only its getDramaName value reaches a view.
            vmLastViewInfo = vm != null ? vm.getLastViewInfo() : null;
            updateRegistration(19, vmLastViewInfo);
            vmLastViewInfoGet = vmLastViewInfo != null ? vmLastViewInfo.get() : null;
        }

        if ((dirtyFlags & 0xb00000L) != 0) {
            // Mask 0xb00000 is 0x800000 | 0x200000 | 0x100000: a full rebind, a new vm or a new
            // progress string.
            vmLastViewProgressInfo = vm != null ? vm.getLastViewProgressInfo() : null;
            updateRegistration(20, vmLastViewProgressInfo);
            vmLastViewProgressInfoGet = vmLastViewProgressInfo != null ? vmLastViewProgressInfo.get() : null;
        }
        // Runs only on a full rebind; the listeners never change, and each tap looks up the
        // current proxy, so attaching them again at other times would add nothing.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.tabTheater.setOnClickListener(mCallback1);
            this.tabHome.setOnClickListener(mCallback2);
            this.tabMission.setOnClickListener(mCallback3);
            this.tabChase.setOnClickListener(mCallback4);
            this.tabMine.setOnClickListener(mCallback5);
            this.tabInvite.setOnClickListener(mCallback6);
            this.llLastView.setOnClickListener(mCallback7);
            this.tvLastViewClose.setOnClickListener(mCallback8);
            this.tvSearch.setOnClickListener(mCallback9);
            this.tvSmallTv.setOnClickListener(mCallback10);
            this.tvFeedback.setOnClickListener(mCallback11);
            this.tvAboutUs.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // The status bar view's height follows statusBarHeight; safeUnbox passes 0 when the
            // vm, the State or its value is null.
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setLayoutHeight(this.statusBar, safeUnbox(vmStatusBarHeightGet));
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            // A null flag unboxes to false, so llBottom takes the second color until the vm
            // reports true.
            this.llBottom.setBackgroundColor(safeUnbox(vmIsBlackTabGet) ? 0xFF000000 : 0xFFFFFFFF);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {
            // GONE rather than INVISIBLE, so the line gives up its space; a null flag hides it.
            this.bottomLine.setVisibility(safeUnbox(vmIsBottomLineShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            // tabTheater's visibility follows isSearchTabShown; below, tabHome follows
            // isFindDramaTabShown, tabMission follows isMissionTabShown and tabChase follows
            // isBookTabShown. A null flag hides the tab.
            this.tabTheater.setVisibility(safeUnbox(vmIsSearchTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            // A selected label takes the first color and any other label the second; a null flag
            // counts as unselected, so with no vm every label shows the second color.
            this.tvTheater.setTextColor(safeUnbox(vmIsTheaterSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            // Icons are drawable resource ids supplied by the vm; when the vm, State or value is
            // absent, safeUnbox yields 0 and that 0 is passed to setImageResource.
            this.ivTheater.setImageResource(safeUnbox(vmTabTheaterImageGet));
        }
        if ((dirtyFlags & 0xa00040L) != 0) {
            this.tabHome.setVisibility(safeUnbox(vmIsFindDramaTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {
            this.tvHome.setTextColor(safeUnbox(vmIsHomeSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            this.ivHome.setImageResource(safeUnbox(vmTabHomeImageGet));
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            this.tabMission.setVisibility(safeUnbox(vmIsMissionTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {
            this.tvMission.setTextColor(safeUnbox(vmIsMissionSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            this.ivMission.setImageResource(safeUnbox(vmTabMissionImageGet));
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            // The tip text is null whenever the vm or its State is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionTip, vmTabMissionTipContentGet);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {
            this.tabChase.setVisibility(safeUnbox(vmIsBookTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            this.tvChase.setTextColor(safeUnbox(vmIsChaseSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa08000L) != 0) {
            this.ivChase.setImageResource(safeUnbox(vmTabChaseImageGet));
        }
        if ((dirtyFlags & 0xa10000L) != 0) {
            this.tvMine.setTextColor(safeUnbox(vmIsMineSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa20000L) != 0) {
            this.ivMine.setImageResource(safeUnbox(vmTabMineImageGet));
        }
        if ((dirtyFlags & 0xa40000L) != 0) {
            this.tvInvite.setTextColor(safeUnbox(vmIsInviteSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {
            // Shows the bean's drama name; a null bean gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastViewName, vmLastViewInfoGet != null ? vmLastViewInfoGet.getDramaName() : null);
        }
        if ((dirtyFlags & 0xb00000L) != 0) {
            // The progress string is shown as the vm formats it, with no change made here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastViewProgress, vmLastViewProgressInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy click = mClick;
        // Source ids match the constructor: 1 to 6 are the tabs (theater, home, mission, chase,
        // mine, invite), 7 and 8 are the continue-watching row and its close button, and 9 to 12
        // are search, small tv, feedback and about. Every case drops the tap when no proxy is set.
        switch(sourceId) {
            case 1: if (click != null) click.theaterClick(); break;
            case 2: if (click != null) click.homeClick(); break;
            case 3: if (click != null) click.missionClick(); break;
            case 4: if (click != null) click.chaseClick(); break;
            case 5: if (click != null) click.mineClick(); break;
            case 6: if (click != null) click.inviteFriendClick(); break;
            case 7: if (click != null) click.goOnViewHistory(); break;
            case 8: if (click != null) click.historyClose(); break;
            case 9: if (click != null) click.searchClick(); break;
            case 10: if (click != null) click.tvClick(); break;
            case 11: if (click != null) click.feedbackClick(); break;
            case 12: if (click != null) click.aboutUsClick(); break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusBarHeight
        flag 1 (0x2L): vm.isBlackTab
        flag 2 (0x4L): vm.isBottomLineShown
        flag 3 (0x8L): vm.isSearchTabShown
        flag 4 (0x10L): vm.isTheaterSelected
        flag 5 (0x20L): vm.tabTheaterImage
        flag 6 (0x40L): vm.isFindDramaTabShown
        flag 7 (0x80L): vm.isHomeSelected
        flag 8 (0x100L): vm.tabHomeImage
        flag 9 (0x200L): vm.isMissionTabShown
        flag 10 (0x400L): vm.isMissionSelected
        flag 11 (0x800L): vm.tabMissionImage
        flag 12 (0x1000L): vm.tabMissionTipContent
        flag 13 (0x2000L): vm.isBookTabShown
        flag 14 (0x4000L): vm.isChaseSelected
        flag 15 (0x8000L): vm.tabChaseImage
        flag 16 (0x10000L): vm.isMineSelected
        flag 17 (0x20000L): vm.tabMineImage
        flag 18 (0x40000L): vm.isInviteSelected
        flag 19 (0x80000L): vm.lastViewInfo
        flag 20 (0x100000L): vm.lastViewProgressInfo
        flag 21 (0x200000L): vm
        flag 22 (0x400000L): click
        flag 23 (0x800000L): null
    flag mapping end*/
}

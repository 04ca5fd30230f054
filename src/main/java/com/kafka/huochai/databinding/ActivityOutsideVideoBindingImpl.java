/*
 * Connects the outside-video web screen's layout to an OutsideVideoStates holder and a ClickProxy.
 * The constructors pick the layout's views out of a mapped array, and executeBindings copies
 * thirteen observable State values into visibility, height, progress and text on those views. Each
 * State is registered under a local field id from 0 to 12, and when one changes, onFieldChange
 * sets that id's bit in mDirtyFlags and a rebind follows. Bit 0x2000 marks a new vm, 0x4000 a new
 * click proxy and 0x8000 a full refresh, and executeBindings takes and clears the flags, then runs
 * only the sections whose mask meets them. Taps on five views come back through
 * _internalCallbackOnClick, which forwards them to whichever ClickProxy is set at that moment.
 */
package com.kafka.huochai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.kafka.huochai.BR;
import com.kafka.huochai.R;
import com.kafka.huochai.generated.callback.OnClickListener;
import com.kafka.huochai.ui.bind.CommonBindingAdapter;
import com.kafka.huochai.ui.pages.activity.OutsideVideoWebActivity;
import com.kunminx.architecture.ui.state.State;

/**
 * As an OnClickListener.Listener it receives the numbered callbacks of the five listeners built in
 * the constructor, so all click routing goes through this one object.
 */
public class ActivityOutsideVideoBindingImpl extends ActivityOutsideVideoBinding implements OnClickListener.Listener {

    /**
     * Null: mapBindings gets no include table for this layout, and the included item view is found
     * by id in slot 19 instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; these fill slots 19 to 28, after the tagged slots 0 to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 19 holds the root view of an included item layout; the constructor wraps it with
        // ItemSelfRenderMineBinding only when that view is present.
        sViewsWithIds.put(R.id.mSelfRender11View, 19);
        sViewsWithIds.put(R.id.topBar, 20);
        sViewsWithIds.put(R.id.alignView, 21);
        // webView and webViewSelf are located by id only; nothing in executeBindings reads or sets
        // them.
        sViewsWithIds.put(R.id.webView, 22);
        sViewsWithIds.put(R.id.webViewSelf, 23);
        sViewsWithIds.put(R.id.tvWarring, 24);
        sViewsWithIds.put(R.id.tvTips, 25);
        sViewsWithIds.put(R.id.flContainer, 26);
        sViewsWithIds.put(R.id.flAdContainer, 27);
        sViewsWithIds.put(R.id.testView, 28);
    }
    // views
    @NonNull
    public final TextView warmTipView;
    @NonNull
    public final RelativeLayout thirdTipsLayout;
    @NonNull
    public final TextView topAdTitleView;
    @NonNull
    public final TextView topAdTipView;
    @NonNull
    public final TextView topAdHintView;
    /**
     * closeView, downloadView, screenCastView and moreView each get a click listener, with ids 1
     * to 4 in that order; their visibility, except closeView's, follows a State.
     */
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView downloadView;
    @NonNull
    public final ImageView screenCastView;
    @NonNull
    public final ImageView moreView;
    /**
     * Both shown or hidden by the loadingShown state and clickable; its taps go to onLoadingClick
     * with listener id 5.
     */
    @NonNull
    public final LinearLayout loadingView;
    /**
     * Its visibility follows the animShown state: VISIBLE when true, GONE when false or missing.
     */
    @NonNull
    public final LottieAnimationView animView;
    // click listeners
    @Nullable
    public final View.OnClickListener screenCastClickListener;
    @Nullable
    public final View.OnClickListener moreClickListener;
    @Nullable
    public final View.OnClickListener loadingClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener downloadClickListener;

    /**
     * mapBindings walks the root and fills 29 slots: 0 to 18 by binding tag and 19 to 28 by the
     * ids in sViewsWithIds.
     */
    public ActivityOutsideVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it on; slot 19 is the only one checked for null
     * before use.
     */
    public ActivityOutsideVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids, matching the cases 0 to 12 in onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 13
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[21]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[18]
            , (bindings[19] != null ? ItemSelfRenderMineBinding.bind((View) bindings[19]) : null)
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (ImageView) bindings[24]
            , (WebView) bindings[22]
            , (WebView) bindings[23]
            );
        // Clears the binding tags that mapBindings used to locate these views, once each view is
        // held in a field.
        this.adParentView.setTag(null);
        this.fullAdClickView.setTag(null);
        this.warmTipView = (TextView) bindings[12];
        this.warmTipView.setTag(null);
        this.thirdTipsLayout = (RelativeLayout) bindings[13];
        this.thirdTipsLayout.setTag(null);
        this.topAdTitleView = (TextView) bindings[14];
        this.topAdTitleView.setTag(null);
        this.topAdTipView = (TextView) bindings[15];
        this.topAdTipView.setTag(null);
        this.topAdHintView = (TextView) bindings[16];
        this.topAdHintView.setTag(null);
        this.closeView = (ImageView) bindings[2];
        this.closeView.setTag(null);
        this.downloadView = (ImageView) bindings[5];
        this.downloadView.setTag(null);
        this.screenCastView = (ImageView) bindings[6];
        this.screenCastView.setTag(null);
        this.moreView = (ImageView) bindings[7];
        this.moreView.setTag(null);
        this.loadingView = (LinearLayout) bindings[8];
        this.loadingView.setTag(null);
        this.animView = (LottieAnimationView) bindings[9];
        this.animView.setTag(null);
        this.progressBar.setTag(null);
        this.rlRoot.setTag(null);
        this.statusBar.setTag(null);
        this.tipTitle.setTag(null);
        this.tvSceondTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be looked up from
        // the view.
        setRootTag(root);
        // listeners
        screenCastClickListener = new OnClickListener(this, 3);
        moreClickListener = new OnClickListener(this, 4);
        loadingClickListener = new OnClickListener(this, 5);
        // Ids 1 to 5 are the sourceId values _internalCallbackOnClick switches on; each listener
        // calls back into this object with its own id.
        closeClickListener = new OnClickListener(this, 1);
        downloadClickListener = new OnClickListener(this, 2);
        // Sets only the 0x8000 bit, which replaces the all-ones value mDirtyFlags starts with and
        // makes the first executeBindings run every section and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8000 is part of every mask in executeBindings, so bits set
        // earlier would change nothing in the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class to schedule a pass of executeBindings rather than updating views
        // here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the 0x4000 click bit, which a
     * pass clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only vm and click are accepted; any other variable id returns false so the caller can tell
     * the value was ignored, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OutsideVideoWebActivity.OutsideVideoStates) variable);
        }
        else if (BR.click == variableId) {
            setClick((OutsideVideoWebActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is in every section mask, so the next pass rereads all thirteen State fields from
     * the new holder and moves the registrations to them. A null holder leaves every State null,
     * so flags become false, numbers 0 and texts null.
     */
    @Override
    public void setVm(@Nullable OutsideVideoWebActivity.OutsideVideoStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is left out of 0xbfff and of every section mask, so a new click proxy updates no
     * view; the click handlers read mClick only when a tap arrives.
     */
    @Override
    public void setClick(@Nullable OutsideVideoWebActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the id the State was registered under in executeBindings; each case casts to
     * the State type used at that registration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFormatTipChanged((State<String>) object, fieldId);
            case 1 :
                return onThirdTipsShownChanged((State<Boolean>) object, fieldId);
            case 2 :
                return onFullAdClickChanged((State<Boolean>) object, fieldId);
            case 3 :
                return onStatusBarHeightChanged((State<Integer>) object, fieldId);
            case 4 :
                return onTitleChanged((State<String>) object, fieldId);
            case 5 :
                return onDownloadShownChanged((State<Boolean>) object, fieldId);
            case 6 :
                return onScreenCastShownChanged((State<Boolean>) object, fieldId);
            case 7 :
                return onProgressChanged((State<Integer>) object, fieldId);
            case 8 :
                return onWarmTipShownChanged((State<Boolean>) object, fieldId);
            case 9 :
                return onAnimShownChanged((State<Boolean>) object, fieldId);
            case 10 :
                return onAdInTopChanged((State<Boolean>) object, fieldId);
            case 11 :
                return onLoadingShownChanged((State<Boolean>) object, fieldId);
            case 12 :
                return onSecondTitleChanged((State<String>) object, fieldId);
        }
        // Ids outside 0 to 12 are not handled and cause no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole State changed; only then is bit 0x1 set and true returned, which
     * tells the base class a rebind is needed, while any other fieldId returns false and leaves
     * the flags alone.
     */
    public final boolean onFormatTipChanged(State<String> VmFormatTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; each handler here owns the bit 1 shifted left by its local field
     * id, so id 12 owns 0x1000.
     */
    private boolean onThirdTipsShownChanged(State<Boolean> VmThirdTipsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullAdClickChanged(State<Boolean> VmFullAdClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusBarHeightChanged(State<Integer> VmStatusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(State<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownloadShownChanged(State<Boolean> VmDownloadShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScreenCastShownChanged(State<Boolean> VmScreenCastShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(State<Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWarmTipShownChanged(State<Boolean> VmWarmTipShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnimShownChanged(State<Boolean> VmAnimShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdInTopChanged(State<Boolean> VmAdInTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingShownChanged(State<Boolean> VmLoadingShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTitleChanged(State<String> VmSecondTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section's mask is 0xa000 plus its own bit, so it runs on a full refresh, a new vm or
     * its own State change. Example: a title change sets 0x10, so dirtyFlags is 0x10, only the
     * 0xa010 block reads getTitle, and only tvTitle gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one holder even if setVm runs meanwhile.
        OutsideVideoWebActivity.OutsideVideoStates vm = mVm;
        // Placeholders: each is applied to a view only by the block further down whose mask also
        // filled it, so a placeholder value never reaches a view.
        String stateFormatTipGet = null;
        String stateTitleGet = null;
        String stateSecondTitleGet = null;
        int thirdTipsVisibility = 0;
        int fullAdClickVisibility = 0;
        int statusBarHeight = 0;
        int downloadVisibility = 0;
        int screenCastVisibility = 0;
        int progress = 0;
        int warmTipVisibility = 0;
        int animVisibility = 0;
        int adInTopVisibility = 0;
        int loadingVisibility = 0;

        // 0xbfff covers every bit but 0x4000, so a pass caused only by setClick skips all State
        // reads.
        if ((dirtyFlags & 0xbfffL) != 0) {


            if ((dirtyFlags & 0xa001L) != 0) {
                    State<String> stateFormatTip = null;
                    if (vm != null) {
                        stateFormatTip = vm.getFormatTip();
                    }
                    // Registering under id 0 makes later changes of this State arrive in
                    // onFieldChange as case 0; after setVm it moves the watch to the new holder's
                    // State.
                    updateRegistration(0, stateFormatTip);


                    if (stateFormatTip != null) {
                        stateFormatTipGet = stateFormatTip.get();
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                    State<Boolean> stateThirdTipsIsShowed = null;
                    if (vm != null) {
                        stateThirdTipsIsShowed = vm.isThirdTipsShown();
                    }
                    updateRegistration(1, stateThirdTipsIsShowed);


                    Boolean stateThirdTipsIsShowedGet = null;
                    if (stateThirdTipsIsShowed != null) {
                        stateThirdTipsIsShowedGet = stateThirdTipsIsShowed.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing holder or State
                    // hides the tips layout.
                    boolean thirdTipsShown = ViewDataBinding.safeUnbox(stateThirdTipsIsShowedGet);
                if((dirtyFlags & 0xa002L) != 0) {
                    if(thirdTipsShown) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                thirdTipsVisibility = ((thirdTipsShown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                    State<Boolean> stateFullAdIsClick = null;
                    if (vm != null) {
                        stateFullAdIsClick = vm.isFullAdClick();
                    }
                    updateRegistration(2, stateFullAdIsClick);


                    Boolean stateFullAdIsClickGet = null;
                    if (stateFullAdIsClick != null) {
                        stateFullAdIsClickGet = stateFullAdIsClick.get();
                    }
                    boolean fullAdClick = ViewDataBinding.safeUnbox(stateFullAdIsClickGet);
                if((dirtyFlags & 0xa004L) != 0) {
                    if(fullAdClick) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // fullAdClickView is shown only while fullAdClick is true; false or missing gives
                // GONE.
                fullAdClickVisibility = ((fullAdClick) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                    State<Integer> stateStatusBarHeight = null;
                    if (vm != null) {
                        stateStatusBarHeight = vm.getStatusBarHeight();
                    }
                    updateRegistration(3, stateStatusBarHeight);


                    Integer stateStatusBarHeightGet = null;
                    if (stateStatusBarHeight != null) {
                        stateStatusBarHeightGet = stateStatusBarHeight.get();
                    }


                    // A null height becomes 0 through safeUnbox, and that height is later applied
                    // to three views at once.
                    statusBarHeight = ViewDataBinding.safeUnbox(stateStatusBarHeightGet);
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                    State<String> stateTitle = null;
                    if (vm != null) {
                        stateTitle = vm.getTitle();
                    }
                    updateRegistration(4, stateTitle);


                    if (stateTitle != null) {
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                    State<Boolean> stateDownloadIsShown = null;
                    if (vm != null) {
                        stateDownloadIsShown = vm.isDownloadShown();
                    }
                    updateRegistration(5, stateDownloadIsShown);


                    Boolean stateDownloadIsShownGet = null;
                    if (stateDownloadIsShown != null) {
                        stateDownloadIsShownGet = stateDownloadIsShown.get();
                    }
                    boolean downloadShown = ViewDataBinding.safeUnbox(stateDownloadIsShownGet);
                if((dirtyFlags & 0xa020L) != 0) {
                    if(downloadShown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                downloadVisibility = ((downloadShown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                    State<Boolean> stateScreenCastIsShown = null;
                    if (vm != null) {
                        stateScreenCastIsShown = vm.isScreenCastShown();
                    }
                    updateRegistration(6, stateScreenCastIsShown);


                    Boolean stateScreenCastIsShownGet = null;
                    if (stateScreenCastIsShown != null) {
                        stateScreenCastIsShownGet = stateScreenCastIsShown.get();
                    }
                    boolean screenCastShown = ViewDataBinding.safeUnbox(stateScreenCastIsShownGet);
                if((dirtyFlags & 0xa040L) != 0) {
                    if(screenCastShown) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                screenCastVisibility = ((screenCastShown) ? (View.VISIBLE) : (View.GONE));
            }
            // Registered under id 7; onProgressChanged sets 0x80, which brings only this section
            // back on the next pass.
            if ((dirtyFlags & 0xa080L) != 0) {
                    State<Integer> stateProgress = null;
                    if (vm != null) {
                        stateProgress = vm.getProgress();
                    }
                    updateRegistration(7, stateProgress);


                    Integer stateProgressGet = null;
                    if (stateProgress != null) {
                        stateProgressGet = stateProgress.get();
                    }


                    progress = ViewDataBinding.safeUnbox(stateProgressGet);
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                    State<Boolean> stateWarmTipIsShown = null;
                    if (vm != null) {
                        stateWarmTipIsShown = vm.isWarmTipShown();
                    }
                    updateRegistration(8, stateWarmTipIsShown);


                    Boolean stateWarmTipIsShownGet = null;
                    if (stateWarmTipIsShown != null) {
                        stateWarmTipIsShownGet = stateWarmTipIsShown.get();
                    }
                    boolean warmTipShown = ViewDataBinding.safeUnbox(stateWarmTipIsShownGet);
                if((dirtyFlags & 0xa100L) != 0) {
                    if(warmTipShown) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                warmTipVisibility = ((warmTipShown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                    State<Boolean> stateAnimIsShow = null;
                    if (vm != null) {
                        stateAnimIsShow = vm.isAnimShown();
                    }
                    updateRegistration(9, stateAnimIsShow);


                    Boolean stateAnimIsShowGet = null;
                    if (stateAnimIsShow != null) {
                        stateAnimIsShowGet = stateAnimIsShow.get();
                    }
                    boolean animShown = ViewDataBinding.safeUnbox(stateAnimIsShowGet);
                if((dirtyFlags & 0xa200L) != 0) {
                    if(animShown) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                animVisibility = ((animShown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                    State<Boolean> stateAdInTop = null;
                    if (vm != null) {
                        stateAdInTop = vm.isAdInTop();
                    }
                    updateRegistration(10, stateAdInTop);


                    Boolean stateAdInTopGet = null;
                    if (stateAdInTop != null) {
                        stateAdInTopGet = stateAdInTop.get();
                    }
                    boolean adInTop = ViewDataBinding.safeUnbox(stateAdInTopGet);
                if((dirtyFlags & 0xa400L) != 0) {
                    if(adInTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // the top views are hidden while the ad sits at the top
                adInTopVisibility = ((adInTop) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                    State<Boolean> stateLoadingIsShown = null;
                    if (vm != null) {
                        stateLoadingIsShown = vm.isLoadingShown();
                    }
                    updateRegistration(11, stateLoadingIsShown);


                    Boolean stateLoadingIsShownGet = null;
                    if (stateLoadingIsShown != null) {
                        stateLoadingIsShownGet = stateLoadingIsShown.get();
                    }
                    boolean loadingShown = ViewDataBinding.safeUnbox(stateLoadingIsShownGet);
                if((dirtyFlags & 0xa800L) != 0) {
                    if(loadingShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                loadingVisibility = ((loadingShown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xb000L) != 0) {
                    State<String> stateSecondTitle = null;
                    if (vm != null) {
                        stateSecondTitle = vm.getSecondTitle();
                    }
                    updateRegistration(12, stateSecondTitle);


                    if (stateSecondTitle != null) {
                        stateSecondTitleGet = stateSecondTitle.get();
                    }
            }
        }
        // Views are touched only when their section ran in this pass; reading and applying share
        // the same mask, which keeps each view's value from the current holder.
        if ((dirtyFlags & 0xa004L) != 0) {

            this.fullAdClickView.setVisibility(fullAdClickVisibility);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            this.warmTipView.setVisibility(warmTipVisibility);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            this.thirdTipsLayout.setVisibility(thirdTipsVisibility);
        }
        // One height, taken from the status bar State, sizes the two top ad text views as well as
        // statusBar.
        if ((dirtyFlags & 0xa008L) != 0) {

            CommonBindingAdapter.setLayoutHeight(this.topAdTitleView, statusBarHeight);
            CommonBindingAdapter.setLayoutHeight(this.topAdTipView, statusBarHeight);
            CommonBindingAdapter.setLayoutHeight(this.statusBar, statusBarHeight);
        }
        // One flag drives three views together; when adInTop is true all three are GONE, and when
        // it is false or missing all three are VISIBLE.
        if ((dirtyFlags & 0xa400L) != 0) {

            this.topAdTitleView.setVisibility(adInTopVisibility);
            this.topAdTipView.setVisibility(adInTopVisibility);
            this.topAdHintView.setVisibility(adInTopVisibility);
        }
        // Listeners are attached only on a full refresh, that is after invalidateAll; they stay
        // valid across vm and click changes because they call this binding, not the proxy.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.closeView.setOnClickListener(closeClickListener);
            this.downloadView.setOnClickListener(downloadClickListener);
            this.screenCastView.setOnClickListener(screenCastClickListener);
            this.moreView.setOnClickListener(moreClickListener);
            this.loadingView.setOnClickListener(loadingClickListener);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            this.downloadView.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            this.screenCastView.setVisibility(screenCastVisibility);
        }
        if ((dirtyFlags & 0xa800L) != 0) {

            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            this.animView.setVisibility(animVisibility);
        }
        // Progress is passed with true as the third argument; a null holder or State gives
        // progress 0.
        if ((dirtyFlags & 0xa080L) != 0) {

            CommonBindingAdapter.serProgress(this.progressBar, progress, true);
        }
        // A null holder or State sets null text through TextViewBindingAdapter.
        if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.tipTitle, stateFormatTipGet);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            TextViewBindingAdapter.setText(this.tvSceondTitle, stateSecondTitleGet);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, stateTitleGet);
        }
    }
    /**
     * sourceId is the id each listener was built with in the constructor: 1 close, 2 download, 3
     * screen cast, 4 more, 5 loading; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                OutsideVideoWebActivity.ClickProxy click = mClick;
                // A tap while no proxy is set is dropped without any call.
                if (click != null) {
                    click.onScreenCastClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OutsideVideoWebActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onMoreClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OutsideVideoWebActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onLoadingClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                OutsideVideoWebActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OutsideVideoWebActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onDownloadClick();
                }
                break;
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the player screen to seven observable States on its vm and to a click proxy. Each State is
 * registered as a local field from 0 to 6, and when it changes its observer ORs one bit into
 * mDirtyFlags. setVm sets 0x80, setClick sets 0x100 and invalidateAll sets the initial bit 0x200.
 * executeBindings swaps the flags out under the lock and reloads each State whose own bit, the vm
 * bit or the initial bit is set. It then pushes height, text and visibility into the views. Taps
 * on tvSpeed and the bottom bar go through two numbered callbacks to whatever click proxy is
 * current.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;
import com.kunminx.architecture.ui.state.State;

/**
 * Binds activity_full_video. The drama player: scene view for self-hosted dramas, DJX container for CSJ ones, bottom bar with episode count and speed.
 */
public class ActivityFullVideoBindingImpl extends ActivityFullVideoBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only touchView is found by id, into slot 9; slots 0 to 8 are views whose binding tags
        // the constructor clears.
        sViewsWithIds.put(R.id.touchView, 9);
    }
    // views
    @NonNull public final android.widget.FrameLayout rootLayout;
    /**
     * statusBar takes its height from vm.statusBarHeight; tvICP, tvSpeedPlay and tvFormat take
     * text or visibility from the other vm States.
     */
    @NonNull public final android.widget.TextView statusBar;
    @NonNull public final android.widget.TextView tvICP;
    @NonNull public final android.widget.TextView tvSpeedPlay;
    @NonNull public final android.widget.TextView tvFormat;
    // click listeners
    @Nullable public final android.view.View.OnClickListener mCallback1;
    @Nullable public final android.view.View.OnClickListener mCallback2;

    public ActivityFullVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityFullVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per observed vm State, numbered 0 to 6 as in onFieldChange; the slot
        // indices in the casts are 2, 6, 1, 9 and 8.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (android.widget.TextView) bindings[3];
        this.statusBar.setTag(null);
        this.tvICP = (android.widget.TextView) bindings[4];
        this.tvICP.setTag(null);
        this.tvSpeedPlay = (android.widget.TextView) bindings[5];
        this.tvSpeedPlay.setTag(null);
        this.tvFormat = (android.widget.TextView) bindings[7];
        this.tvFormat.setTag(null);
        // touchView is not cleared here because it was found by id and carries no binding tag.
        this.flCSJContainer.setTag(null);
        this.rlBottomView.setTag(null);
        this.sceneView.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the initial bit and part of every mask in executeBindings, so a full invalidate
        // re-reads every State, updates every view, and is the only trigger that attaches the
        // click listeners.
        synchronized(this) { mDirtyFlags = 0x200L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when all bits are set, until a pass clears them.
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id mapped to vm and 9 the id mapped to click; unknown ids change nothing and
        // return false.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates Vm) {
        this.mVm = Vm;
        // 0x80 is part of each of the seven State masks, so a new vm reloads and re-registers all
        // of them, and a null vm clears every value.
        synchronized(this) { mDirtyFlags |= 0x80L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy Click) {
        this.mClick = Click;
        // 0x100 is in no mask, so this rebind updates no view; taps still reach the new proxy
        // because the callback reads mClick each time.
        synchronized(this) { mDirtyFlags |= 0x100L; }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 statusBarHeight, 1
        // formatString, 2 speedString, 3 ICPNumber, 4 isSpeedPlayShown, 5 isSceneViewShown, 6
        // isICPViewShown; other ids return false.
        switch (localFieldId) {
            case 0 :
                return observeStatusBarHeight((State<Integer>) object, fieldId);
            case 1 :
                return observeFormatString((State<String>) object, fieldId);
            case 2 :
                return observeSpeedString((State<String>) object, fieldId);
            case 3 :
                return observeICPNumber((State<String>) object, fieldId);
            case 4 :
                return observeIsSpeedPlayShown((State<Boolean>) object, fieldId);
            case 5 :
                return observeIsSceneViewShown((State<Boolean>) object, fieldId);
            case 6 :
                return observeIsICPViewShown((State<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each observer here follows one rule: only fieldId 0 counts as a change, which sets that
     * State's own bit (0x1 to 0x40 in turn) and returns true; any other id changes nothing.
     */
    public final boolean observeStatusBarHeight(State<Integer> VmStatusBarHeight, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }
    public final boolean observeFormatString(State<String> VmFormatString, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        return true;
    }
    public final boolean observeSpeedString(State<String> VmSpeedString, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x4L; }
        return true;
    }
    public final boolean observeICPNumber(State<String> VmICPNumber, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x8L; }
        return true;
    }
    public final boolean observeIsSpeedPlayShown(State<Boolean> VmIsSpeedPlayShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x10L; }
        return true;
    }
    public final boolean observeIsSceneViewShown(State<Boolean> VmIsSceneViewShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x20L; }
        return true;
    }
    public final boolean observeIsICPViewShown(State<Boolean> VmIsICPViewShown, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x40L; }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap and clear in one locked step: bits set by observers during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and click are read once so the whole pass uses one snapshot.
        com.kafka.huochai.ui.pages.activity.FullVideoActivity.FullVideoStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy click = mClick;
        State<Integer> vmStatusBarHeight = null;
        Integer vmStatusBarHeightGet = null;
        State<String> vmFormatString = null;
        String vmFormatStringGet = null;
        State<String> vmSpeedString = null;
        String vmSpeedStringGet = null;
        State<String> vmICPNumber = null;
        String vmICPNumberGet = null;
        State<Boolean> vmIsSpeedPlayShown = null;
        Boolean vmIsSpeedPlayShownGet = null;
        State<Boolean> vmIsSceneViewShown = null;
        Boolean vmIsSceneViewShownGet = null;
        State<Boolean> vmIsICPViewShown = null;
        Boolean vmIsICPViewShownGet = null;

        // 0x281 = statusBarHeight 0x1 | vm 0x80 | initial 0x200. If only speedString changed, the
        // flags are 0x4: 0x4 & 0x281 = 0 skips this block, while 0x4 & 0x284 = 0x4 runs the speed
        // block.
        if ((dirtyFlags & 0x281L) != 0) {
            vmStatusBarHeight = vm != null ? vm.getStatusBarHeight() : null;
            // Registered even when null, so a State from an earlier vm is no longer observed; each
            // block uses the index that onFieldChange maps back to its observer.
            updateRegistration(0, vmStatusBarHeight);
            vmStatusBarHeightGet = vmStatusBarHeight != null ? vmStatusBarHeight.get() : null;
        }

        if ((dirtyFlags & 0x282L) != 0) {
            vmFormatString = vm != null ? vm.getFormatString() : null;
            updateRegistration(1, vmFormatString);
            vmFormatStringGet = vmFormatString != null ? vmFormatString.get() : null;
        }

        if ((dirtyFlags & 0x284L) != 0) {
            vmSpeedString = vm != null ? vm.getSpeedString() : null;
            updateRegistration(2, vmSpeedString);
            vmSpeedStringGet = vmSpeedString != null ? vmSpeedString.get() : null;
        }

        if ((dirtyFlags & 0x288L) != 0) {
            vmICPNumber = vm != null ? vm.getICPNumber() : null;
            updateRegistration(3, vmICPNumber);
            vmICPNumberGet = vmICPNumber != null ? vmICPNumber.get() : null;
        }

        if ((dirtyFlags & 0x290L) != 0) {
            vmIsSpeedPlayShown = vm != null ? vm.isSpeedPlayShown() : null;
            updateRegistration(4, vmIsSpeedPlayShown);
            vmIsSpeedPlayShownGet = vmIsSpeedPlayShown != null ? vmIsSpeedPlayShown.get() : null;
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            vmIsSceneViewShown = vm != null ? vm.isSceneViewShown() : null;
            updateRegistration(5, vmIsSceneViewShown);
            vmIsSceneViewShownGet = vmIsSceneViewShown != null ? vmIsSceneViewShown.get() : null;
        }

        if ((dirtyFlags & 0x2c0L) != 0) {
            vmIsICPViewShown = vm != null ? vm.isICPViewShown() : null;
            updateRegistration(6, vmIsICPViewShown);
            vmIsICPViewShownGet = vmIsICPViewShown != null ? vmIsICPViewShown.get() : null;
        }
        // Listeners are attached only on the initial bit; setClick needs no reattach because each
        // callback reads mClick when tapped.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvSpeed.setOnClickListener(mCallback1);
            this.rlBottomView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // safeUnbox turns a null height, from a missing vm or State, into 0.
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setLayoutHeight(this.statusBar, safeUnbox(vmStatusBarHeightGet));
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // A null formatString or vm passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormat, vmFormatStringGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmSpeedStringGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvICP, vmICPNumberGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // A null flag unboxes to false, so tvSpeedPlay stays GONE until the State holds true.
            this.tvSpeedPlay.setVisibility(safeUnbox(vmIsSpeedPlayShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // One flag drives both views inverted, so exactly one of sceneView and flCSJContainer
            // is VISIBLE; with no vm the flag unboxes to false and the container shows.
            this.sceneView.setVisibility(safeUnbox(vmIsSceneViewShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.flCSJContainer.setVisibility(safeUnbox(vmIsSceneViewShownGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // As with tvSpeedPlay, a null flag hides tvICP.
            this.tvICP.setVisibility(safeUnbox(vmIsICPViewShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.activity.FullVideoActivity.ClickProxy click = mClick;
        // click is read once per tap, and a null proxy makes the tap do nothing; source 1 is
        // tvSpeed (changeSpeed) and source 2 is the bottom bar (chooseVideo), as attached in
        // executeBindings.
        switch(sourceId) {
            case 1: if (click != null) click.changeSpeed(); break;
            case 2: if (click != null) click.chooseVideo(); break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusBarHeight
        flag 1 (0x2L): vm.formatString
        flag 2 (0x4L): vm.speedString
        flag 3 (0x8L): vm.ICPNumber
        flag 4 (0x10L): vm.isSpeedPlayShown
        flag 5 (0x20L): vm.isSceneViewShown
        flag 6 (0x40L): vm.isICPViewShown
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Connects the novel reader layout to its vm, its click proxy and its list adapter. Calling a
 * setter, or a change in one of vm's States, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags in one locked step. It then re-reads and re-registers
 * only the States whose own bit, the vm bit or the full-refresh bit is set, and pushes those
 * values into the views. Clicks on nine views go through numbered callbacks to whichever
 * ClickProxy is stored when the click happens. Every read or write of mDirtyFlags is done inside
 * synchronized(this).
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds the novel reader. Fifteen State fields of vm are observed, each owning the bit of its
 * local field id (0 statusBarHeight ... 14 readBookMax); vm is 0x8000, click 0x10000,
 * novelEncodeAdapter 0x20000 and invalidateAll 0x40000. Visibility expressions are
 * "state ? VISIBLE : GONE"; the mission counter shows while isMissionShown and the mission is on
 * with rounds left.
 */
public class ActivityOutsideNovelBindingImpl extends ActivityOutsideNovelBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // webView and refreshView have no bound expressions, so they are found by id. They are
        // placed in slots 19 and 20, after the root in slot 0 and the eighteen tagged views in
        // slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 19);
        sViewsWithIds.put(R.id.refreshView, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The view in slot 1 has only its height bound, from vm.statusBarHeight through
     * CommonBindingAdapter.setLayoutHeight.
     */
    @NonNull
    private final android.view.View mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback9 each carry a source id from 1 to 9, which _internalCallbackOnClick
     * maps to one ClickProxy method. They are created once in the constructor and attached to
     * their views only in passes that carry the full-refresh bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityOutsideNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: indexes 0 to 18 hold tagged views, and 19 and 20 hold the ids
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOutsideNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 local fields, one per observed State of vm. The casts fix which slot holds which
        // view, for example slot 8 is flFormat, slot 18 is tvMission and slot 20 is refreshView,
        // so they must agree with the layout's tags.
        super(bindingComponent, root, 15
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Views found through their binding tags have those tags cleared once they are mapped.
        // webView and refreshView are found by id, so their tags are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.flFormat.setTag(null);
        this.llEncodeMenu.setTag(null);
        this.llEncodeTop.setTag(null);
        this.progressBar.setTag(null);
        this.rvNovelEncode.setTag(null);
        this.tvAddBook.setTag(null);
        this.tvBack.setTag(null);
        this.tvBackWeb.setTag(null);
        this.tvChapterList.setTag(null);
        this.tvClose.setTag(null);
        this.tvCloseEncode.setTag(null);
        this.tvEncodeTitle.setTag(null);
        this.tvLoading.setTag(null);
        this.tvMission.setTag(null);
        this.tvOpenFormat.setTag(null);
        this.tvSecondTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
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
        // Runs last, after every view field and callback exists, because the pass it schedules
        // uses all of them. It sets only 0x40000, and that bit belongs to every mask in
        // executeBindings, so the first pass reads every State and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40000 alone already selects every block in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x40000L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 41 for vm, 9 for
        // click and 27 for the adapter. Any other id returns false and changes nothing. A value of
        // the wrong type fails at the cast.
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy) variable);
        }
        else if (27 == variableId) {
            setNovelEncodeAdapter((com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates Vm) {
        // The value is stored before the dirty bit is set, so a pass started by requestRebind sees
        // the new vm. Because 0x8000 is in every State mask, the pass re-registers all fifteen
        // States, and updateRegistration moves the observers off the old vm's State objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy Click) {
        // Bit 0x10000 appears in no mask inside executeBindings. The listeners read mClick only
        // when a view is clicked, so a new proxy takes effect without updating any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setNovelEncodeAdapter(@Nullable com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter NovelEncodeAdapter) {
        // Bit 0x20000 drives setAdapter through mask 0x60000 and also re-submits contentList
        // through mask 0x68040.
        this.mNovelEncodeAdapter = NovelEncodeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is a State of vm; fieldId 0 means the whole State changed.
        if (localFieldId >= 0 && localFieldId < 15 && fieldId == 0) {
            // For example, localFieldId 6 (contentList) sets 0x40. That wakes the read block for
            // mask 0x48040 and the submitList step for mask 0x68040. Returning true lets
            // ViewDataBinding schedule the rebind. Other fieldIds and out-of-range ids are
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works against one vm and one
        // adapter even if a setter runs meanwhile.
        com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates vm = mVm;
        com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter novelEncodeAdapter = mNovelEncodeAdapter;
        // Each value stays null when its block is skipped or when vm or the State is null.
        // safeUnbox later turns a null number into 0 and a null flag into false.
        java.lang.Integer vmStatusBarHeightGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmSecondTitleGet = null;
        java.lang.Integer vmProgressGet = null;
        java.lang.Boolean vmIsOpenFormatBtnShownGet = null;
        java.lang.Boolean vmIsFormatShownGet = null;
        java.util.ArrayList<com.kafka.huochai.data.bean.NovelTextBean> vmContentListGet = null;
        java.lang.String vmEncodeTitleGet = null;
        java.lang.Boolean vmIsLoadingShownGet = null;
        java.lang.Boolean vmIsEncodeMenuShownGet = null;
        java.lang.Boolean vmIsCollectShownGet = null;
        java.lang.Boolean vmIsMissionShownGet = null;
        com.kafka.huochai.data.bean.MissionBookBean vmReadBookMissionGet = null;
        java.lang.Integer vmReadBookProgressGet = null;
        java.lang.Integer vmReadBookMaxGet = null;

        // Mask 0x48001 is the own bit 0x1, plus vm 0x8000, plus full refresh 0x40000. The blocks
        // below follow the same pattern with own bits 0x2 through 0x4000, for local fields 1
        // through 14.
        if ((dirtyFlags & 0x48001L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> vmStatusBarHeight = null;
                if (vm != null) {
                    // read vm.statusBarHeight
                    vmStatusBarHeight = vm.getStatusBarHeight();
                }
                // The registration happens outside the vm null check. When vm is null, a null
                // State is registered, which removes any earlier observer for field 0.
                updateRegistration(0, vmStatusBarHeight);
                if (vmStatusBarHeight != null) {
                    vmStatusBarHeightGet = vmStatusBarHeight.get();
                }
        }
        if ((dirtyFlags & 0x48002L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x48004L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> vmSecondTitle = null;
                if (vm != null) {
                    // read vm.secondTitle
                    vmSecondTitle = vm.getSecondTitle();
                }
                updateRegistration(2, vmSecondTitle);
                if (vmSecondTitle != null) {
                    vmSecondTitleGet = vmSecondTitle.get();
                }
        }
        if ((dirtyFlags & 0x48008L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> vmProgress = null;
                if (vm != null) {
                    // read vm.progress
                    vmProgress = vm.getProgress();
                }
                updateRegistration(3, vmProgress);
                if (vmProgress != null) {
                    vmProgressGet = vmProgress.get();
                }
        }
        if ((dirtyFlags & 0x48010L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsOpenFormatBtnShown = null;
                if (vm != null) {
                    // read vm.isOpenFormatBtnShown
                    vmIsOpenFormatBtnShown = vm.isOpenFormatBtnShown();
                }
                updateRegistration(4, vmIsOpenFormatBtnShown);
                if (vmIsOpenFormatBtnShown != null) {
                    vmIsOpenFormatBtnShownGet = vmIsOpenFormatBtnShown.get();
                }
        }
        if ((dirtyFlags & 0x48020L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsFormatShown = null;
                if (vm != null) {
                    // read vm.isFormatShown
                    vmIsFormatShown = vm.isFormatShown();
                }
                updateRegistration(5, vmIsFormatShown);
                if (vmIsFormatShown != null) {
                    vmIsFormatShownGet = vmIsFormatShown.get();
                }
        }
        if ((dirtyFlags & 0x48040L) != 0) {
                com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.NovelTextBean>> vmContentList = null;
                if (vm != null) {
                    // read vm.contentList
                    vmContentList = vm.getContentList();
                }
                updateRegistration(6, vmContentList);
                if (vmContentList != null) {
                    vmContentListGet = vmContentList.get();
                }
        }
        if ((dirtyFlags & 0x48080L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> vmEncodeTitle = null;
                if (vm != null) {
                    // read vm.encodeTitle
                    vmEncodeTitle = vm.getEncodeTitle();
                }
                updateRegistration(7, vmEncodeTitle);
                if (vmEncodeTitle != null) {
                    vmEncodeTitleGet = vmEncodeTitle.get();
                }
        }
        if ((dirtyFlags & 0x48100L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsLoadingShown = null;
                if (vm != null) {
                    // read vm.isLoadingShown
                    vmIsLoadingShown = vm.isLoadingShown();
                }
                updateRegistration(8, vmIsLoadingShown);
                if (vmIsLoadingShown != null) {
                    vmIsLoadingShownGet = vmIsLoadingShown.get();
                }
        }
        if ((dirtyFlags & 0x48200L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsEncodeMenuShown = null;
                if (vm != null) {
                    // read vm.isEncodeMenuShown
                    vmIsEncodeMenuShown = vm.isEncodeMenuShown();
                }
                updateRegistration(9, vmIsEncodeMenuShown);
                if (vmIsEncodeMenuShown != null) {
                    vmIsEncodeMenuShownGet = vmIsEncodeMenuShown.get();
                }
        }
        if ((dirtyFlags & 0x48400L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsCollectShown = null;
                if (vm != null) {
                    // read vm.isCollectShown
                    vmIsCollectShown = vm.isCollectShown();
                }
                updateRegistration(10, vmIsCollectShown);
                if (vmIsCollectShown != null) {
                    vmIsCollectShownGet = vmIsCollectShown.get();
                }
        }
        if ((dirtyFlags & 0x48800L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsMissionShown = null;
                if (vm != null) {
                    // read vm.isMissionShown
                    vmIsMissionShown = vm.isMissionShown();
                }
                updateRegistration(11, vmIsMissionShown);
                if (vmIsMissionShown != null) {
                    vmIsMissionShownGet = vmIsMissionShown.get();
                }
        }
        // 0x49000 is 0x40000, plus 0x8000, plus 0x1000 for readBookMission at local field 12. The
        // next two masks add 0x2000 (field 13) and 0x4000 (field 14) in the same way.
        if ((dirtyFlags & 0x49000L) != 0) {
                com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.MissionBookBean> vmReadBookMission = null;
                if (vm != null) {
                    // read vm.readBookMission
                    vmReadBookMission = vm.getReadBookMission();
                }
                updateRegistration(12, vmReadBookMission);
                if (vmReadBookMission != null) {
                    vmReadBookMissionGet = vmReadBookMission.get();
                }
        }
        if ((dirtyFlags & 0x4a000L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> vmReadBookProgress = null;
                if (vm != null) {
                    // read vm.readBookProgress
                    vmReadBookProgress = vm.getReadBookProgress();
                }
                updateRegistration(13, vmReadBookProgress);
                if (vmReadBookProgress != null) {
                    vmReadBookProgressGet = vmReadBookProgress.get();
                }
        }
        if ((dirtyFlags & 0x4c000L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> vmReadBookMax = null;
                if (vm != null) {
                    // read vm.readBookMax
                    vmReadBookMax = vm.getReadBookMax();
                }
                updateRegistration(14, vmReadBookMax);
                if (vmReadBookMax != null) {
                    vmReadBookMaxGet = vmReadBookMax.get();
                }
        }
        // full refresh: listeners
        if ((dirtyFlags & 0x40000L) != 0) {
            // Only invalidateAll sets 0x40000, so listeners are attached by the first pass after
            // construction and again by any later full refresh. They are not attached in ordinary
            // passes.
            this.tvBack.setOnClickListener(mCallback1);
            this.tvClose.setOnClickListener(mCallback2);
            this.tvOpenFormat.setOnClickListener(mCallback3);
            this.tvEncodeTitle.setOnClickListener(mCallback4);
            this.tvCloseEncode.setOnClickListener(mCallback5);
            this.tvChapterList.setOnClickListener(mCallback6);
            this.tvBackWeb.setOnClickListener(mCallback7);
            this.tvAddBook.setOnClickListener(mCallback8);
            this.tvMission.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            // A State that is absent or holds null gives a height of 0.
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setLayoutHeight(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(vmStatusBarHeightGet));
        }
        if ((dirtyFlags & 0x48002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x48004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, vmSecondTitleGet);
        }
        if ((dirtyFlags & 0x48008L) != 0) {
            com.kafka.huochai.ui.bind.CommonBindingAdapter.serProgress(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGet), true);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
            // When isOpenFormatBtnShown is false, or its value was not read, the result is GONE
            // rather than INVISIBLE, so the button takes no space.
            this.tvOpenFormat.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenFormatBtnShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x48020L) != 0) {
            this.flFormat.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsFormatShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Mask 0x60000 is the adapter bit plus full refresh, so changing vm never resets the
            // adapter.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvNovelEncode, novelEncodeAdapter);
        }
        if ((dirtyFlags & 0x68040L) != 0) {
            // Mask 0x68040 is full refresh, adapter, vm and the contentList bit 0x40. This step
            // comes after setAdapter, so when both run in one pass, the list is submitted after
            // the new adapter is attached.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvNovelEncode, vmContentListGet);
        }
        if ((dirtyFlags & 0x48080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEncodeTitle, vmEncodeTitleGet);
        }
        if ((dirtyFlags & 0x48100L) != 0) {
            this.tvLoading.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x48200L) != 0) {
            // The two encode bars share one State, so they are always shown or hidden together.
            this.llEncodeTop.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEncodeMenuShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llEncodeMenu.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEncodeMenuShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x48400L) != 0) {
            this.tvAddBook.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsCollectShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x4f800 covers isMissionShown (0x800), readBookMission (0x1000), readBookProgress
        // (0x2000) and readBookMax (0x4000), plus vm and full refresh. Both the counter's
        // visibility and its text depend on those values.
        if ((dirtyFlags & 0x4f800L) != 0) {
            // vm.isMissionShown && vm.readBookMission.showSwitch && vm.readBookMission.remainCount > 0
            boolean missionShown = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionShownGet) && vmReadBookMissionGet != null
                    && vmReadBookMissionGet.getShowSwitch() && vmReadBookMissionGet.getRemainCount() > 0;
            // A null mission stops the condition before any getter is called and gives GONE; a
            // remainCount of 0 also hides the counter. The label is still set while hidden. For
            // example, progress 30, max 60 and loopCoin 5 give 阅读30/60秒 +5金币, and a null mission
            // shows 0 coins.
            this.tvMission.setVisibility(missionShown ? android.view.View.VISIBLE : android.view.View.GONE);
            // "阅读" + vm.readBookProgress + "/" + vm.readBookMax + "秒 +" + vm.readBookMission.loopCoin + "金币"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMission, "阅读" + androidx.databinding.ViewDataBinding.safeUnbox(vmReadBookProgressGet)
                    + "/" + androidx.databinding.ViewDataBinding.safeUnbox(vmReadBookMaxGet) + "秒 +" + (vmReadBookMissionGet == null ? 0 : vmReadBookMissionGet.getLoopCoin()) + "金币");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy click = mClick;
        // Clicks that arrive before setClick, or after setClick(null), are dropped.
        if (click == null) {
            return;
        }
        // sourceId is the second constructor argument of each callback: 1 tvBack, 2 tvClose, 3
        // tvOpenFormat, 4 tvEncodeTitle, 5 tvCloseEncode, 6 tvChapterList, 7 tvBackWeb, 8
        // tvAddBook, 9 tvMission. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: click.onBackClick(); break;
            case 2: click.onCloseClick(); break;
            case 3: click.onOpenFormatClick(); break;
            case 4: click.onEncodeMenuChangeClick(); break;
            case 5: click.onCloseEncodeClick(); break;
            case 6: click.onChapterListClick(); break;
            case 7: click.onBackWebClick(); break;
            case 8: click.onAddBookClick(); break;
            case 9: click.onMissionReadBookClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

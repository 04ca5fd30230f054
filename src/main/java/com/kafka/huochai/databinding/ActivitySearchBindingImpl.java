/*
 * Binds a search screen layout to a SearchActivity.SearchStates holder, three list adapters and a
 * ClickProxy through androidx data binding. Setters store a variable and OR a bit into
 * mDirtyFlags. Observable states are registered in sixteen local slots, and each one sets its own
 * bit through onFieldChange when it changes. requestRebind schedules executeBindings, which
 * snapshots and clears the bits, re-reads only the states whose bit (or the vm or invalidate-all
 * bit) is set, and pushes text, visibility, listeners and list data onto the views. Clicks on six
 * views arrive in _internalCallbackOnClick by source id and go to whichever ClickProxy is current.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.BR;
import com.kafka.huochai.R;
import com.kafka.huochai.data.bean.SearchEngineBean;
import com.kafka.huochai.data.bean.SearchRankingBean;
import com.kafka.huochai.data.bean.SearchSuggestBean;
import com.kafka.huochai.ui.bind.CommonBindingAdapter;
import com.kafka.huochai.ui.pages.activity.SearchActivity;
import com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter;
import com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter;
import com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import java.util.ArrayList;

/**
 * Holds a single dirty bit mask that links setters, observable-change handlers and the binding
 * pass; every write to it happens inside synchronized(this), so setters on other threads and the
 * binding pass do not lose each other's bits.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are resolved through the include table; the view in slot 20 is wrapped with
     * ItemSelfRenderMineBinding.bind by hand in the constructor instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 20 to 25 of the 26-entry
     * bindings array so mapBindings can place them; the lower slots hold views located by their
     * layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSelfRenderView, 20);
        sViewsWithIds.put(R.id.webViewBack, 21);
        sViewsWithIds.put(R.id.webView, 22);
        sViewsWithIds.put(R.id.flowHistoryLayout, 23);
        sViewsWithIds.put(R.id.flowFindLayout, 24);
        sViewsWithIds.put(R.id.flAdContainer, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views below have no id and are reachable only through these fields; this one is shown or
     * hidden from isSearchHistoryLayoutShown.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    /**
     * A click here runs source id 4, which forwards to onHistoryDelClick.
     */
    @NonNull
    public final android.widget.ImageView mboundView12;
    /**
     * Visibility follows isSearchFindLayoutShown (bit 13).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    /**
     * This view and the next both forward clicks to onSearchFindChange, through source ids 5 and
     * 6.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    /**
     * Suggestion list: its adapter comes from searchSuggestAdapter, its items from
     * vm.searchSuggest, and its visibility from isSuggestShown, each under its own bit.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView17;
    /**
     * A click here runs source id 1, the back action.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * A click here runs source id 2, the clear action; its visibility follows isSearchClearShown.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * A click here runs source id 3, the search action.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Visibility follows isWebViewShown (bit 4).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Visibility follows isSearchRefreshLayoutShown (bit 12).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    /**
     * Each callback field carries the source id it was built with: 27 has 1, 28 has 2, 29 has 3,
     * 30 has 4, 31 has 5 and 32 has 6. The fields are created once in the constructor and attached
     * to views only on a full pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated tree and fills 26 slots, one per tagged or id-mapped view,
     * before delegating to the array constructor.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the base is the number of observable slots, matching cases 0 to 15 in
     * onFieldChange. Each cast assumes the layout still has that view type in that slot; a
     * mismatch throws ClassCastException. Slot 20 may be null, and then the self-render binding is
     * null.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[18]
            , (com.angcyo.tablayout.DslTabLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (com.nex3z.flowlayout.FlowLayout) bindings[24]
            , (com.nex3z.flowlayout.FlowLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (bindings[20] != null) ? com.kafka.huochai.databinding.ItemSelfRenderMineBinding.bind((View) bindings[20]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[22]
            , (android.webkit.WebView) bindings[21]
            );
        // Clearing each view's tag drops the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.adParentView.setTag(null);
        this.dslTabLayout.setTag(null);
        this.etSearch.setTag(null);
        this.fullAdClickView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvRanking.setTag(null);
        this.rvSearchEngine.setTag(null);
        this.scrollView.setTag(null);
        this.statusBar.setTag(null);
        // Stores this binding on the root so a lookup of the binding from the root view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback31 = new com.kafka.huochai.generated.callback.OnClickListener(this, 5);
        mCallback27 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.kafka.huochai.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.kafka.huochai.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing is enough, because every mask tested in executeBindings
        // contains 0x400000, so this bit alone forces every read and every view update.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one raised by a state change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.SearchActivity.SearchStates) variable);
        }
        else if (BR.searchEngineAdapter == variableId) {
            setSearchEngineAdapter((com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter) variable);
        }
        else if (BR.searchSuggestAdapter == variableId) {
            setSearchSuggestAdapter((com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter) variable);
        }
        else if (BR.hotSearchRootAdapter == variableId) {
            setHotSearchRootAdapter((com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter) variable);
        }
        else if (BR.searchHistoryAdapter == variableId) {
            setSearchHistoryAdapter((com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 appears in every state mask, so a new holder makes the next pass re-read all sixteen
     * states and move their registrations to the new holder. notifyPropertyChanged informs
     * observers of this binding that vm changed.
     */
    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.SearchActivity.SearchStates Vm) {
        // The field is written before the bit is set, so a pass that sees the bit also reads this
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 17 triggers only the setAdapter call on rvSearchEngine (mask 0x420000); the list is
     * re-submitted only when its own bit, the vm bit or invalidate-all is set.
     */
    @Override
    public void setSearchEngineAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter SearchEngineAdapter) {
        this.mSearchEngineAdapter = SearchEngineAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.searchEngineAdapter);
        super.requestRebind();
    }
    /**
     * Bit 18 triggers only setAdapter on the suggestion list (mask 0x440000).
     */
    @Override
    public void setSearchSuggestAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter SearchSuggestAdapter) {
        this.mSearchSuggestAdapter = SearchSuggestAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.searchSuggestAdapter);
        super.requestRebind();
    }
    /**
     * Bit 19 triggers only setAdapter on rvRanking (mask 0x480000).
     */
    @Override
    public void setHotSearchRootAdapter(@Nullable com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter HotSearchRootAdapter) {
        this.mHotSearchRootAdapter = HotSearchRootAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.hotSearchRootAdapter);
        super.requestRebind();
    }
    @Override
    public void setSearchHistoryAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter SearchHistoryAdapter) {
        this.mSearchHistoryAdapter = SearchHistoryAdapter;
    }
    /**
     * Click listeners read mClick when a click arrives, so a new proxy takes effect on the next
     * click without the views being rebound.
     */
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * casts to the type that slot holds. A true result means a bit was set and the base schedules
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchHintChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onSuggestShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSearchEngineListDataChanged((com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.SearchEngineBean>>) object, fieldId);
            case 3 :
                return onFullAdClickChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onWebViewShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSearchHistoryLayoutShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onStatusBarHeightChanged((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onSearchSuggestChanged((androidx.databinding.ObservableField<java.util.ArrayList<com.kafka.huochai.data.bean.SearchSuggestBean>>) object, fieldId);
            case 8 :
                return onSearchKeyChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onKeyListenerChanged((com.kunminx.architecture.ui.state.State<android.view.View.OnKeyListener>) object, fieldId);
            case 10 :
                return onHistoryLayoutShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onEngineSecondMenuShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onSearchRefreshLayoutShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onSearchFindLayoutShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onSearchRankingListDataChanged((com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.SearchRankingBean>>) object, fieldId);
            case 15 :
                return onSearchClearShownChanged((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 15 changes nothing and asks for no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports from set; any other id is
     * ignored. Every handler below follows this same pattern and differs only in its bit. Here bit
     * 0 re-reads the hint for etSearch.
     */
    public final boolean onSearchHintChanged(com.kunminx.architecture.ui.state.State<java.lang.String> VmSearchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 recomputes the suggestion list's visibility.
     */
    public final boolean onSuggestShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSuggestShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-submits the engine list to rvSearchEngine.
     */
    public final boolean onSearchEngineListDataChanged(com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.SearchEngineBean>> VmSearchEngineListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 recomputes fullAdClickView's visibility.
     */
    private boolean onFullAdClickChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsFullAdClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 recomputes the visibility of mboundView6.
     */
    public final boolean onWebViewShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsWebViewShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 recomputes the visibility of mboundView11.
     */
    public final boolean onSearchHistoryLayoutShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSearchHistoryLayoutShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-applies the status bar height.
     */
    private boolean onStatusBarHeightChanged(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmStatusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-submits suggestions; this slot holds a plain ObservableField, not a State.
     */
    public final boolean onSearchSuggestChanged(androidx.databinding.ObservableField<java.util.ArrayList<com.kafka.huochai.data.bean.SearchSuggestBean>> VmSearchSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-applies the search key text to etSearch.
     */
    public final boolean onSearchKeyChanged(com.kunminx.architecture.ui.state.State<java.lang.String> VmSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-attaches the key listener to etSearch.
     */
    public final boolean onKeyListenerChanged(com.kunminx.architecture.ui.state.State<android.view.View.OnKeyListener> VmOnKeyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 recomputes scrollView's visibility.
     */
    public final boolean onHistoryLayoutShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsHistoryLayoutShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 recomputes dslTabLayout's visibility.
     */
    public final boolean onEngineSecondMenuShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsEngineSecondMenuShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 recomputes the visibility of mboundView9.
     */
    public final boolean onSearchRefreshLayoutShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSearchRefreshLayoutShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 recomputes the visibility of mboundView13.
     */
    public final boolean onSearchFindLayoutShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSearchFindLayoutShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 re-submits the ranking list to rvRanking.
     */
    public final boolean onSearchRankingListDataChanged(com.kunminx.architecture.ui.state.State<java.util.ArrayList<com.kafka.huochai.data.bean.SearchRankingBean>> VmSearchRankingListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 recomputes the clear button's visibility.
     */
    public final boolean onSearchClearShownChanged(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSearchClearShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the dirty states into locals, then writes only the views
     * whose masks match. Splitting the phases keeps every view write for one state under the same
     * mask that computed its value.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock means a change arriving mid-pass sets a fresh
        // bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass uses one consistent set even if a setter runs
        // meanwhile.
        SearchActivity.SearchStates vm = mVm;
        SearchEngineListAdapter searchEngineAdapter = mSearchEngineAdapter;
        SearchSuggestListAdapter searchSuggestAdapter = mSearchSuggestAdapter;
        HotSearchRootListAdapter hotSearchRootAdapter = mHotSearchRootAdapter;
        // These defaults stand only when a block is skipped, and each value is written to a view
        // only under the same mask that computes it, so a skipped default never reaches a view.
        String searchHintValue = null;
        String searchKeyValue = null;
        View.OnKeyListener onKeyListenerValue = null;
        ArrayList<SearchEngineBean> searchEngineList = null;
        ArrayList<SearchSuggestBean> searchSuggestList = null;
        ArrayList<SearchRankingBean> searchRankingList = null;
        int statusBarHeight = 0;
        int suggestVisibility = 0;
        int fullAdClickVisibility = 0;
        int webViewVisibility = 0;
        int searchHistoryLayoutVisibility = 0;
        int historyLayoutVisibility = 0;
        int engineSecondMenuVisibility = 0;
        int searchRefreshLayoutVisibility = 0;
        int searchFindLayoutVisibility = 0;
        int searchClearVisibility = 0;

        // each state is read only when its own flag, the vm flag or the invalidate-all flag is dirty
        if ((dirtyFlags & 0x41ffffL) != 0) {
            // Worked case: a change to only the hint state leaves dirtyFlags at 0x1. 0x1 &
            // 0x410001 is nonzero, so this block runs, while 0x1 & 0x410002 is zero and the next
            // block is skipped. After setVm the value is 0x10000, which matches every block.
            if ((dirtyFlags & 0x410001L) != 0) {
                State<String> searchHint = null;
                if (vm != null) {
                    searchHint = vm.getSearchHint();
                }
                // Points slot 0's listener at the current state object; when vm is null the state
                // is null and the slot is cleared, so the old holder stops triggering rebinds.
                updateRegistration(0, searchHint);
                if (searchHint != null) {
                    searchHintValue = searchHint.get();
                }
            }
            if ((dirtyFlags & 0x410002L) != 0) {
                State<Boolean> suggestShown = null;
                if (vm != null) {
                    suggestShown = vm.isSuggestShown();
                }
                updateRegistration(1, suggestShown);
                // safeUnbox turns a null Boolean into false, so a missing holder or an unset value
                // hides the view.
                boolean suggestShownValue = ViewDataBinding.safeUnbox(suggestShown != null ? suggestShown.get() : null);
                if (suggestShownValue) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                // GONE also removes the view from layout, so the surrounding views close the gap.
                suggestVisibility = suggestShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410004L) != 0) {
                State<ArrayList<SearchEngineBean>> searchEngineListData = null;
                if (vm != null) {
                    searchEngineListData = vm.getSearchEngineListData();
                }
                updateRegistration(2, searchEngineListData);
                if (searchEngineListData != null) {
                    // A null holder or null value leaves the list null, and that null is what gets
                    // submitted below.
                    searchEngineList = searchEngineListData.get();
                }
            }
            if ((dirtyFlags & 0x410008L) != 0) {
                State<Boolean> fullAdClick = null;
                if (vm != null) {
                    fullAdClick = vm.isFullAdClick();
                }
                updateRegistration(3, fullAdClick);
                // Same unboxing rule: no holder means the ad click view is GONE.
                boolean fullAdClickValue = ViewDataBinding.safeUnbox(fullAdClick != null ? fullAdClick.get() : null);
                if (fullAdClickValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                fullAdClickVisibility = fullAdClickValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410010L) != 0) {
                State<Boolean> webViewShown = null;
                if (vm != null) {
                    webViewShown = vm.isWebViewShown();
                }
                updateRegistration(4, webViewShown);
                // When false, the container mboundView6 is removed from layout.
                boolean webViewShownValue = ViewDataBinding.safeUnbox(webViewShown != null ? webViewShown.get() : null);
                if (webViewShownValue) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
                webViewVisibility = webViewShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410020L) != 0) {
                State<Boolean> searchHistoryLayoutShown = null;
                if (vm != null) {
                    searchHistoryLayoutShown = vm.isSearchHistoryLayoutShown();
                }
                updateRegistration(5, searchHistoryLayoutShown);
                // The history layout mboundView11 follows this flag; null counts as false.
                boolean searchHistoryLayoutShownValue = ViewDataBinding.safeUnbox(searchHistoryLayoutShown != null
                        ? searchHistoryLayoutShown.get() : null);
                if (searchHistoryLayoutShownValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                searchHistoryLayoutVisibility = searchHistoryLayoutShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410040L) != 0) {
                State<Integer> statusBarHeightState = null;
                if (vm != null) {
                    statusBarHeightState = vm.getStatusBarHeight();
                }
                updateRegistration(6, statusBarHeightState);
                // A null Integer unboxes to 0, so a missing holder gives the status bar view zero
                // height.
                statusBarHeight = ViewDataBinding.safeUnbox(statusBarHeightState != null ? statusBarHeightState.get() : null);
            }
            if ((dirtyFlags & 0x410080L) != 0) {
                ObservableField<ArrayList<SearchSuggestBean>> searchSuggest = null;
                if (vm != null) {
                    searchSuggest = vm.getSearchSuggest();
                }
                // Registered the same way as the State slots; only the cast in onFieldChange
                // differs.
                updateRegistration(7, searchSuggest);
                if (searchSuggest != null) {
                    searchSuggestList = searchSuggest.get();
                }
            }
            if ((dirtyFlags & 0x410100L) != 0) {
                State<String> searchKey = null;
                if (vm != null) {
                    searchKey = vm.getSearchKey();
                }
                // Slot 8 tracks the search key text that fills etSearch.
                updateRegistration(8, searchKey);
                if (searchKey != null) {
                    searchKeyValue = searchKey.get();
                }
            }
            if ((dirtyFlags & 0x410200L) != 0) {
                State<View.OnKeyListener> onKeyListener = null;
                if (vm != null) {
                    onKeyListener = vm.getOnKeyListener();
                }
                // The listener object itself is passed on, so a new listener in the state replaces
                // the one on etSearch at the next pass.
                updateRegistration(9, onKeyListener);
                if (onKeyListener != null) {
                    onKeyListenerValue = onKeyListener.get();
                }
            }
            if ((dirtyFlags & 0x410400L) != 0) {
                State<Boolean> historyLayoutShown = null;
                if (vm != null) {
                    historyLayoutShown = vm.isHistoryLayoutShown();
                }
                updateRegistration(10, historyLayoutShown);
                // scrollView's visibility follows this flag; null counts as false.
                boolean historyLayoutShownValue = ViewDataBinding.safeUnbox(historyLayoutShown != null
                        ? historyLayoutShown.get() : null);
                if (historyLayoutShownValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
                historyLayoutVisibility = historyLayoutShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410800L) != 0) {
                State<Boolean> engineSecondMenuShown = null;
                if (vm != null) {
                    engineSecondMenuShown = vm.isEngineSecondMenuShown();
                }
                updateRegistration(11, engineSecondMenuShown);
                // The tab layout is shown only when this flag is true.
                boolean engineSecondMenuShownValue = ViewDataBinding.safeUnbox(engineSecondMenuShown != null
                        ? engineSecondMenuShown.get() : null);
                if (engineSecondMenuShownValue) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                engineSecondMenuVisibility = engineSecondMenuShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x411000L) != 0) {
                State<Boolean> searchRefreshLayoutShown = null;
                if (vm != null) {
                    searchRefreshLayoutShown = vm.isSearchRefreshLayoutShown();
                }
                updateRegistration(12, searchRefreshLayoutShown);
                // Drives mboundView9; null counts as false.
                boolean searchRefreshLayoutShownValue = ViewDataBinding.safeUnbox(searchRefreshLayoutShown != null
                        ? searchRefreshLayoutShown.get() : null);
                if (searchRefreshLayoutShownValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                searchRefreshLayoutVisibility = searchRefreshLayoutShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x412000L) != 0) {
                State<Boolean> searchFindLayoutShown = null;
                if (vm != null) {
                    searchFindLayoutShown = vm.isSearchFindLayoutShown();
                }
                updateRegistration(13, searchFindLayoutShown);
                // Drives mboundView13; null counts as false.
                boolean searchFindLayoutShownValue = ViewDataBinding.safeUnbox(searchFindLayoutShown != null
                        ? searchFindLayoutShown.get() : null);
                if (searchFindLayoutShownValue) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
                searchFindLayoutVisibility = searchFindLayoutShownValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x414000L) != 0) {
                State<ArrayList<SearchRankingBean>> searchRankingListData = null;
                if (vm != null) {
                    searchRankingListData = vm.getSearchRankingListData();
                }
                // Slot 14 feeds rvRanking; a null holder leaves the list null.
                updateRegistration(14, searchRankingListData);
                if (searchRankingListData != null) {
                    searchRankingList = searchRankingListData.get();
                }
            }
            if ((dirtyFlags & 0x418000L) != 0) {
                State<Boolean> searchClearShown = null;
                if (vm != null) {
                    searchClearShown = vm.isSearchClearShown();
                }
                updateRegistration(15, searchClearShown);
                // Drives the clear button mboundView4; null counts as false.
                boolean searchClearShownValue = ViewDataBinding.safeUnbox(searchClearShown != null
                        ? searchClearShown.get() : null);
                if (searchClearShownValue) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                searchClearVisibility = searchClearShownValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x410800L) != 0) {
            // Only the engine second-menu flag, the vm bit or invalidate-all reach this call.
            this.dslTabLayout.setVisibility(engineSecondMenuVisibility);
        }
        if ((dirtyFlags & 0x410100L) != 0) {
            // Text, key listener and hint of etSearch each have their own mask, so a key change
            // leaves the hint and listener untouched.
            CommonBindingAdapter.setEditTextContent(this.etSearch, searchKeyValue);
        }
        if ((dirtyFlags & 0x410200L) != 0) {
            CommonBindingAdapter.setOnKeyListener(this.etSearch, onKeyListenerValue);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            this.etSearch.setHint(searchHintValue);
        }
        if ((dirtyFlags & 0x410008L) != 0) {
            this.fullAdClickView.setVisibility(fullAdClickVisibility);
        }
        if ((dirtyFlags & 0x410020L) != 0) {
            this.mboundView11.setVisibility(searchHistoryLayoutVisibility);
        }
        // Listeners are attached only on a full pass; the callback objects never change, and a new
        // ClickProxy is picked up at click time, so there is no need to reattach them.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback30);
            this.mboundView14.setOnClickListener(mCallback31);
            this.mboundView15.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x412000L) != 0) {
            this.mboundView13.setVisibility(searchFindLayoutVisibility);
        }
        // setAdapter runs before submitList for the same list, so on a full pass the items go to
        // the adapter just attached rather than to the previous one.
        if ((dirtyFlags & 0x440000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView17, searchSuggestAdapter);
        }
        if ((dirtyFlags & 0x410080L) != 0) {
            // Runs on a suggestion change, a vm change or invalidate-all, but not on an adapter
            // change alone.
            RecyclerViewBindingAdapter.submitList(this.mboundView17, searchSuggestList);
        }
        if ((dirtyFlags & 0x410002L) != 0) {
            // A pass can update the items while keeping the list hidden, because visibility has
            // its own bit.
            this.mboundView17.setVisibility(suggestVisibility);
        }
        if ((dirtyFlags & 0x418000L) != 0) {
            // The clear button's click listener is attached only on a full pass, while its
            // visibility changes whenever bit 15 is set.
            this.mboundView4.setVisibility(searchClearVisibility);
        }
        if ((dirtyFlags & 0x410010L) != 0) {
            this.mboundView6.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0x411000L) != 0) {
            this.mboundView9.setVisibility(searchRefreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x480000L) != 0) {
            // Same ordering as the suggestion list: the adapter is attached before items are
            // submitted.
            RecyclerViewBindingAdapter.setAdapter(this.rvRanking, hotSearchRootAdapter);
        }
        if ((dirtyFlags & 0x414000L) != 0) {
            RecyclerViewBindingAdapter.submitList(this.rvRanking, searchRankingList);
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            // The adapter is replaced only on bit 17 or invalidate-all; bit 2 alone only
            // re-submits items.
            RecyclerViewBindingAdapter.setAdapter(this.rvSearchEngine, searchEngineAdapter);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            RecyclerViewBindingAdapter.submitList(this.rvSearchEngine, searchEngineList);
        }
        if ((dirtyFlags & 0x410400L) != 0) {
            this.scrollView.setVisibility(historyLayoutVisibility);
        }
        if ((dirtyFlags & 0x410040L) != 0) {
            // The height is applied as a layout height, so 0 from a missing state collapses the
            // status bar view.
            CommonBindingAdapter.setLayoutHeight(this.statusBar, statusBarHeight);
        }
    }

    /**
     * sourceId is the number given to a callback in the constructor. mClick is read when the click
     * arrives, so a null proxy makes the click do nothing, and ids 5 and 6 run the same action
     * from two different views.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so a concurrent setClick cannot turn it null between the check
                // and the call.
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 4: {
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onHistoryDelClick();
                }
                break;
            }
            case 2: {
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSearchClearClick();
                }
                break;
            }
            case 5: {
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSearchFindChange();
                }
                break;
            }
            case 6: {
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSearchFindChange();
                }
                break;
            }
            case 3: {
                com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchHint
        flag 1 (0x2L): vm.isSuggestShown
        flag 2 (0x4L): vm.searchEngineListData
        flag 3 (0x8L): vm.isFullAdClick
        flag 4 (0x10L): vm.isWebViewShown
        flag 5 (0x20L): vm.isSearchHistoryLayoutShown
        flag 6 (0x40L): vm.statusBarHeight
        flag 7 (0x80L): vm.searchSuggest
        flag 8 (0x100L): vm.searchKey
        flag 9 (0x200L): vm.onKeyListener
        flag 10 (0x400L): vm.isHistoryLayoutShown
        flag 11 (0x800L): vm.isEngineSecondMenuShown
        flag 12 (0x1000L): vm.isSearchRefreshLayoutShown
        flag 13 (0x2000L): vm.isSearchFindLayoutShown
        flag 14 (0x4000L): vm.searchRankingListData
        flag 15 (0x8000L): vm.isSearchClearShown
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): searchEngineAdapter
        flag 18 (0x40000L): searchSuggestAdapter
        flag 19 (0x80000L): hotSearchRootAdapter
        flag 21 (0x200000L): click
        flag 22 (0x400000L): invalidate all
    flag mapping end*/
}

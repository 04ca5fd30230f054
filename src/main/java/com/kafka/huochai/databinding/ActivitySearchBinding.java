/*
 * Exposes the views of the activity_search layout as final fields and declares six bindable
 * variables: a state holder, four list adapters and a click proxy. Their setters are abstract, so
 * a concrete subclass decides how each value reaches the views. Callers get an instance either
 * from the static inflate methods or by wrapping an existing view with bind. Both paths pass
 * R.layout.activity_search and the default binding component to ViewDataBinding, which creates the
 * concrete binding for that layout. The getters read the protected fields directly, so each one
 * returns null until something assigns that field.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;

/**
 * Base binding of activity_search. The search page.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout adParentView;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dslTabLayout;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout flAdContainer;

  @NonNull
  public final com.nex3z.flowlayout.FlowLayout flowFindLayout;

  @NonNull
  public final com.nex3z.flowlayout.FlowLayout flowHistoryLayout;

  @NonNull
  public final android.widget.TextView fullAdClickView;

  /**
   * Unlike the other fields, this one holds the nested binding of an included layout rather than a
   * plain view, so its own views are reached through it.
   */
  @NonNull
  public final ItemSelfRenderMineBinding mSelfRenderView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRanking;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchEngine;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView statusBar;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.webkit.WebView webViewBack;

  /**
   * Bindable variables live in these protected fields. Only the subclass setters write them; the
   * public getters below just read them back.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.SearchActivity.SearchStates mVm;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter mSearchEngineAdapter;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter mSearchSuggestAdapter;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter mHotSearchRootAdapter;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter mSearchHistoryAdapter;

  @Bindable
  protected com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy mClick;

  /**
   * The subclass passes in the views it has already located in the inflated tree. This constructor
   * only stores them, so each reference is fixed for the life of the binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout adParentView,
      com.angcyo.tablayout.DslTabLayout dslTabLayout,
      android.widget.EditText etSearch,
      android.widget.FrameLayout flAdContainer,
      com.nex3z.flowlayout.FlowLayout flowFindLayout,
      com.nex3z.flowlayout.FlowLayout flowHistoryLayout,
      android.widget.TextView fullAdClickView,
      ItemSelfRenderMineBinding mSelfRenderView,
      androidx.recyclerview.widget.RecyclerView rvRanking,
      androidx.recyclerview.widget.RecyclerView rvSearchEngine,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView statusBar,
      android.webkit.WebView webView,
      android.webkit.WebView webViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adParentView = adParentView;
    this.dslTabLayout = dslTabLayout;
    this.etSearch = etSearch;
    this.flAdContainer = flAdContainer;
    this.flowFindLayout = flowFindLayout;
    this.flowHistoryLayout = flowHistoryLayout;
    this.fullAdClickView = fullAdClickView;
    this.mSelfRenderView = mSelfRenderView;
    this.rvRanking = rvRanking;
    this.rvSearchEngine = rvSearchEngine;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.webView = webView;
    this.webViewBack = webViewBack;
  }

  /**
   * The same pattern repeats for every variable: an abstract setter that the concrete binding
   * implements, paired with a getter that returns the stored field.
   */
  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.SearchActivity.SearchStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.SearchActivity.SearchStates getVm() {
    return mVm;
  }

  public abstract void setSearchEngineAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter searchEngineAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.SearchEngineListAdapter getSearchEngineAdapter() {
    return mSearchEngineAdapter;
  }

  public abstract void setSearchSuggestAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter searchSuggestAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.SearchSuggestListAdapter getSearchSuggestAdapter() {
    return mSearchSuggestAdapter;
  }

  public abstract void setHotSearchRootAdapter(@Nullable com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter hotSearchRootAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.HotSearchRootListAdapter getHotSearchRootAdapter() {
    return mHotSearchRootAdapter;
  }

  public abstract void setSearchHistoryAdapter(@Nullable com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter searchHistoryAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.SearchHistoryListAdapter getSearchHistoryAdapter() {
    return mSearchHistoryAdapter;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.SearchActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned tree is not added
   * to it. With true, the tree is added to root immediately.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search instead of creating new
   * views. The cast assumes the resolved binding belongs to this layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}

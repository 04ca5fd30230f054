/*
 * Declares the novel reader layout's views as final public fields and its three bindable
 * variables: vm, click and novelEncodeAdapter. Their setters are left to
 * ActivityOutsideNovelBindingImpl, which stores the value, marks it dirty and schedules a rebind.
 * The getters just return the stored field, which is null until a setter runs. inflate and bind
 * both go through the default DataBindingComponent and the activity_outside_novel layout, so
 * either one yields a binding whose views are already mapped.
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
 * Base binding of activity_outside_novel. The novel reader: the site in a WebView, and over it the
 * reading mode's text list, menus and mission counter.
 */
public abstract class ActivityOutsideNovelBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor from the slots the Impl maps from
   * the layout. webView and refreshView are located by id, and the other views by binding tag.
   */
  @NonNull
  public final android.widget.FrameLayout flFormat;

  @NonNull
  public final android.widget.LinearLayout llEncodeMenu;

  @NonNull
  public final android.widget.LinearLayout llEncodeTop;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNovelEncode;

  @NonNull
  public final android.widget.TextView tvAddBook;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvBackWeb;

  @NonNull
  public final android.widget.TextView tvChapterList;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvCloseEncode;

  @NonNull
  public final android.widget.TextView tvEncodeTitle;

  @NonNull
  public final android.widget.TextView tvLoading;

  @NonNull
  public final android.widget.TextView tvMission;

  @NonNull
  public final android.widget.TextView tvOpenFormat;

  @NonNull
  public final android.widget.TextView tvSecondTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Read by the Impl's executeBindings. Its fifteen State fields drive the text, visibility,
   * progress and list views.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates mVm;

  /**
   * Read at click time: the Impl's listeners look up this field when a view is tapped, so it may
   * be set or replaced after binding.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy mClick;

  @Bindable
  protected com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter mNovelEncodeAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 15,
   * one per State of vm.
   */
  protected ActivityOutsideNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFormat,
      android.widget.LinearLayout llEncodeMenu,
      android.widget.LinearLayout llEncodeTop,
      android.widget.ProgressBar progressBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView,
      androidx.recyclerview.widget.RecyclerView rvNovelEncode,
      android.widget.TextView tvAddBook,
      android.widget.TextView tvBack,
      android.widget.TextView tvBackWeb,
      android.widget.TextView tvChapterList,
      android.widget.TextView tvClose,
      android.widget.TextView tvCloseEncode,
      android.widget.TextView tvEncodeTitle,
      android.widget.TextView tvLoading,
      android.widget.TextView tvMission,
      android.widget.TextView tvOpenFormat,
      android.widget.TextView tvSecondTitle,
      android.widget.TextView tvTitle,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFormat = flFormat;
    this.llEncodeMenu = llEncodeMenu;
    this.llEncodeTop = llEncodeTop;
    this.progressBar = progressBar;
    this.refreshView = refreshView;
    this.rvNovelEncode = rvNovelEncode;
    this.tvAddBook = tvAddBook;
    this.tvBack = tvBack;
    this.tvBackWeb = tvBackWeb;
    this.tvChapterList = tvChapterList;
    this.tvClose = tvClose;
    this.tvCloseEncode = tvCloseEncode;
    this.tvEncodeTitle = tvEncodeTitle;
    this.tvLoading = tvLoading;
    this.tvMission = tvMission;
    this.tvOpenFormat = tvOpenFormat;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The Impl sets bit 0x8000, which is part of every State mask, so the next pass re-reads and
   * re-registers all States of the new vm.
   */
  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.NovelWebStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy click);

  @Nullable
  public com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Setting this also re-submits vm's contentList, because the list step in the Impl watches the
   * adapter bit as well.
   */
  public abstract void setNovelEncodeAdapter(@Nullable com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter novelEncodeAdapter);

  @Nullable
  public com.kafka.huochai.ui.views.adapter.NovelEncodeListAdapter getNovelEncodeAdapter() {
    return mNovelEncodeAdapter;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityOutsideNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOutsideNovelBinding>inflateInternal(inflater, R.layout.activity_outside_novel, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated from activity_outside_novel; the cast relies on
   * that layout id selecting this binding type.
   */
  public static ActivityOutsideNovelBinding bind(@NonNull View view) {
    return (ActivityOutsideNovelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_outside_novel);
  }
}

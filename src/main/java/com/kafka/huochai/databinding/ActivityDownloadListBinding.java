/*
 * Holds the title TextView and the ListView of activity_download_list and offers static inflate
 * and bind entry points. inflate builds the layout through inflateInternal with the default
 * component; the one-argument form neither uses a parent nor attaches to one. bind wraps a view
 * that is already inflated and casts the result to this type. No bindable variables are declared,
 * so the views are reached only through these fields.
 */
package com.kafka.huochai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.R;

/**
 * Base binding of activity_download_list. The download list: finished and running downloads. No variables.
 */
public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDownloadTitle;

  @NonNull
  public final android.widget.ListView lvDownloads;

  /**
   * _localFieldCount is 0 in the implementation, since nothing is observed.
   */
  protected ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDownloadTitle,
      android.widget.ListView lvDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownloadTitle = tvDownloadTitle;
    this.lvDownloads = lvDownloads;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it; with true it is added.
    return ViewDataBinding.<ActivityDownloadListBinding>inflateInternal(inflater, R.layout.activity_download_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDownloadListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, and the layout id selects the binding for this
    // layout.
    return (ActivityDownloadListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_download_list);
  }
}

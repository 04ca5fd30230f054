/*
 * Declares the views of one cloud-disk file row (a check box, a file-name text and a file-size
 * text) plus the CloudDiskFileBean shown. ItemCloudDiskFileBindingImpl writes all three views from
 * it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_cloud_disk_file. One file of the cloud disk.
 */
public abstract class ItemCloudDiskFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  /**
   * Holds the file last passed to setInfo, and getInfo returns it. It is null until set.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.CloudDiskFileBean mInfo;

  protected ItemCloudDiskFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbCheck,
      android.widget.TextView tvFileName,
      android.widget.TextView tvFileSize) {
    // The view references are fixed in final fields once the parent constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.CloudDiskFileBean info);

  @Nullable
  public com.kafka.huochai.data.bean.CloudDiskFileBean getInfo() {
    return mInfo;
  }
}

/*
 * Abstract base for the collected-drama row binding. It holds the check box and the two text views
 * from the layout, plus the current DramaRecordBean; the subclass supplies setInfo and the rebind
 * logic.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_collect_video. One collected drama.
 */
public abstract class ItemCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbIsDelete;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDramaName;

  @Bindable
  protected com.kafka.huochai.data.bean.DramaRecordBean mInfo;

  protected ItemCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbIsDelete,
      android.widget.TextView tvDesc,
      android.widget.TextView tvDramaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsDelete = cbIsDelete;
    this.tvDesc = tvDesc;
    this.tvDramaName = tvDramaName;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.DramaRecordBean info);

  @Nullable
  public com.kafka.huochai.data.bean.DramaRecordBean getInfo() {
    return mInfo;
  }
}

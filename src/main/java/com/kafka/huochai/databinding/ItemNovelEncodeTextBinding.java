/*
 * Abstract binding for item_novel_encode_text that exposes the content TextView and keeps the info
 * bean. ItemNovelEncodeTextBindingImpl supplies setInfo, which stores the bean and schedules the
 * text update. inflate and bind tie a view to this layout through the default
 * DataBindingComponent.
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
 * Base binding of item_novel_encode_text. One paragraph block of the reader's reading mode.
 */
public abstract class ItemNovelEncodeTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Holds the bean last passed to setInfo; getInfo returns it as it is, null included.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.NovelTextBean mInfo;

  protected ItemNovelEncodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.NovelTextBean info);

  @Nullable
  public com.kafka.huochai.data.bean.NovelTextBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemNovelEncodeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_novel_encode_text under root, attaching it only when attachToRoot is true, and
    // returns the binding made for the new view.
    return ViewDataBinding.<ItemNovelEncodeTextBinding>inflateInternal(inflater, R.layout.item_novel_encode_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for a view already inflated from item_novel_encode_text; the cast
   * presumes that layout.
   */
  public static ItemNovelEncodeTextBinding bind(@NonNull View view) {
    return (ItemNovelEncodeTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_novel_encode_text);
  }
}

/*
 * Abstract binding for one suggestion row that exposes tvName. inflate creates the views from
 * item_search_suggest through the default binding component, and bind wraps a view already
 * inflated from that layout. ItemSearchSuggestBindingImpl provides tvName from slot 1.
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
 * Base binding of item_search_suggest. One suggested drama name under the search box.
 */
public abstract class ItemSearchSuggestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected ItemSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library builds the matching implementation on the new views and adds them to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSearchSuggestBinding>inflateInternal(inflater, R.layout.item_search_suggest, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchSuggestBinding bind(@NonNull View view) {
    return (ItemSearchSuggestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_suggest);
  }
}

/*
 * Abstract binding for one history item that exposes its tvName TextView. inflate builds the views
 * from item_search_history through the default component, and bind wraps a view already inflated
 * from that layout. ItemSearchHistoryBindingImpl provides tvName from its mapped slot.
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
 * Base binding of item_search_history. One searched word (history and find-drama tags).
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library creates the matching implementation for the new views; attachToRoot chooses
    // whether they are added to root.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return (ItemSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_history);
  }
}

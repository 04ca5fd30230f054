/*
 * Abstract binding that exposes the layout's tvName TextView and two factories. inflate creates
 * the views from item_search_engine with the default binding component, and bind wraps a view
 * already inflated from that layout. ItemSearchEngineBindingImpl supplies tvName.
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
 * Base binding of item_search_engine. One engine tab of the search results.
 */
public abstract class ItemSearchEngineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected ItemSearchEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchEngineBinding>inflateInternal(inflater, R.layout.item_search_engine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can pick the matching binding for the view; the result is
   * then cast to this type.
   */
  public static ItemSearchEngineBinding bind(@NonNull View view) {
    return (ItemSearchEngineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_engine);
  }
}

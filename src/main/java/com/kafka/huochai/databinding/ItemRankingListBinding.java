/*
 * Abstract binding for item_ranking_list that holds the row's four views and the info bean;
 * ItemRankingListBindingImpl supplies setInfo. The inflate overloads and bind connect a view to
 * this layout through the default DataBindingComponent.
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
 * Base binding of item_ranking_list. One drama row of a ranking list. Info is stored; the adapter fills the views.
 */
public abstract class ItemRankingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dramaDesc;

  @NonNull
  public final android.widget.TextView dramaName;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvRank;

  /**
   * Set by setInfo in ItemRankingListBindingImpl; getInfo hands it back unchanged, or null if it
   * was never set.
   */
  @Bindable
  protected com.kafka.huochai.data.bean.RankingListItemBean mInfo;

  /**
   * The views arrive in this fixed parameter order, which the subclass must match when it picks
   * them out of its bindings array.
   */
  protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dramaDesc,
      android.widget.TextView dramaName,
      android.widget.ImageView ivCover,
      android.widget.TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaDesc = dramaDesc;
    this.dramaName = dramaName;
    this.ivCover = ivCover;
    this.tvRank = tvRank;
  }

  public abstract void setInfo(@Nullable com.kafka.huochai.data.bean.RankingListItemBean info);

  @Nullable
  public com.kafka.huochai.data.bean.RankingListItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_ranking_list under root, attaching it only when attachToRoot is true, and
    // returns the binding of the new view.
    return ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params that a parent would supply are not
    // applied to the row's root.
    return inflate(inflater, null, false);
  }

  public static ItemRankingListBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated view; the cast holds only if the view came from
    // item_ranking_list.
    return (ItemRankingListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_list);
  }
}

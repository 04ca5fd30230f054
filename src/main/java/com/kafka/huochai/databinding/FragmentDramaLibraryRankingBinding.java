/*
 * Abstract base binding for fragment_drama_library_ranking that holds no views or variables and
 * only forwards its constructor arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_drama_library_ranking: no variables yet.
 */
public abstract class FragmentDramaLibraryRankingBinding extends ViewDataBinding {
  protected FragmentDramaLibraryRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

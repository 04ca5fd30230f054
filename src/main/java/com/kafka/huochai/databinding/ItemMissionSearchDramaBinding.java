/*
 * Abstract binding base for item_mission_search_drama that declares no views or variables and
 * passes its constructor arguments on to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_mission_search_drama: no variables yet.
 */
public abstract class ItemMissionSearchDramaBinding extends ViewDataBinding {
  protected ItemMissionSearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base with no views or variables; its constructor only forwards its arguments to
 * ViewDataBinding, and ItemViewEpisodeMissionBindingImpl builds on it.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_view_episode_mission: no variables yet.
 */
public abstract class ItemViewEpisodeMissionBinding extends ViewDataBinding {
  protected ItemViewEpisodeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

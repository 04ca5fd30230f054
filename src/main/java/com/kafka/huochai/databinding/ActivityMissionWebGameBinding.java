/*
 * Abstract binding type for the mission web game layout; it declares no views or variables and
 * only forwards construction arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_mission_web_game: no variables yet.
 */
public abstract class ActivityMissionWebGameBinding extends ViewDataBinding {
  protected ActivityMissionWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

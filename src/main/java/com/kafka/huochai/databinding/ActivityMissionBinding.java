/*
 * Abstract binding type for the mission layout; it declares no views or variables and only passes
 * construction arguments to ViewDataBinding.
 */
package com.kafka.huochai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_mission: no variables yet.
 */
public abstract class ActivityMissionBinding extends ViewDataBinding {
  protected ActivityMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

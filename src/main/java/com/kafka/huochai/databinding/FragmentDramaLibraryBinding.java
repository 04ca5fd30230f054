/*
 * Abstract base binding for fragment_drama_library that exposes its ListView lvLibrary. It offers
 * static inflate and bind entry points, all routed through ViewDataBinding with the default
 * DataBindingComponent and cast to this type.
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
 * Base binding of fragment_drama_library. The drama library: every drama the backend has. No variables.
 */
public abstract class FragmentDramaLibraryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView lvLibrary;

  protected FragmentDramaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView lvLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvLibrary = lvLibrary;
  }

  @NonNull
  public static FragmentDramaLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentDramaLibraryBinding>inflateInternal(inflater, R.layout.fragment_drama_library, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDramaLibraryBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_drama_library layout, since the result is cast to
    // this type.
    return (FragmentDramaLibraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drama_library);
  }
}

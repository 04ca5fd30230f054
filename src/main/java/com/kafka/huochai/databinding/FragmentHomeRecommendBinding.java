/*
 * Declares the fragment_home_recommend binding: the FindDramaVideoSceneView and the TextView
 * overlay are final fields set once in the constructor, and one bindable state object, mVm, has
 * its setter left to the subclass. The static inflate and bind methods are the entry points:
 * inflate creates the views from the layout and bind wraps views already inflated, both through
 * the default binding component.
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
 * Base binding of fragment_home_recommend. The home short-video feed: a pager of videos under a touch overlay.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.FindDramaVideoSceneView sceneView;

  @NonNull
  public final android.widget.TextView touchView;

  /**
   * Set only through setVm, which the subclass also uses to mark the binding dirty; getVm returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates mVm;

  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.FindDramaVideoSceneView sceneView,
      android.widget.TextView touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneView = sceneView;
    this.touchView = touchView;
  }

  public abstract void setVm(@Nullable com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates vm);

  @Nullable
  public com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment.HomeFeedStates getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_home_recommend.
    return (FragmentHomeRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_recommend);
  }
}

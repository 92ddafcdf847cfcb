/*
 * Exposes the single StandardGSYVideoPlayer of the ac_ijk_video_player layout as a public final
 * field set by the protected constructor. The static inflate overloads inflate the layout through
 * the data binding library, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component fetch the default component from DataBindingUtil and delegate to
 * the deprecated ones that accept it.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class AcIjkVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The concrete subclass calls this with the player it found in the view tree.
   */
  protected AcIjkVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static AcIjkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcIjkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with a null root the inflated view has no
    // layout parameters.
    return ViewDataBinding.<AcIjkVideoPlayerBinding>inflateInternal(inflater, R.layout.ac_ijk_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static AcIjkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcIjkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcIjkVideoPlayerBinding>inflateInternal(inflater, R.layout.ac_ijk_video_player, null, false, component);
  }

  public static AcIjkVideoPlayerBinding bind(@NonNull View view) {
    // Wraps an existing root view; DataBindingUtil returns the view's binding if one is already
    // attached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcIjkVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcIjkVideoPlayerBinding)bind(component, view, R.layout.ac_ijk_video_player);
  }
}

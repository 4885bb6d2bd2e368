/*
 * Wraps the video layout, rooted in a FrameLayout, in typed references to a background view, a
 * loading ProgressBar, play and stop images and a VideoView. inflate produces the tree and passes
 * it to bind, which checks the five children in order and throws for the first absent one, so a
 * returned holder always has every field set.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under videoBackground binds without a cast failure.
   */
  @NonNull
  public final View videoBackground;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ImageView videoStop;

  @NonNull
  public final VideoView videoView;

  private VideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull View videoBackground,
      @NonNull ProgressBar videoLoading, @NonNull ImageView videoPlay, @NonNull ImageView videoStop,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoBackground = videoBackground;
    this.videoLoading = videoLoading;
    this.videoPlay = videoPlay;
    this.videoStop = videoStop;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    // A null parent with attachToParent true throws here; the inflater never attaches, so the view
    // is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The label lets each null check skip the constructor while id keeps the failing id, e.g.
    // R.id.videoPlay when background and loading were found but the play image was not.
    missingId: {
      id = R.id.videoBackground;
      View videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoStop;
      ImageView videoStop = ViewBindings.findChildViewById(rootView, id);
      if (videoStop == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The assignment casts to VideoView, so another view type under this id throws
      // ClassCastException rather than the missing-view error.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoLayoutBinding((FrameLayout) rootView, videoBackground, videoLoading,
          videoPlay, videoStop, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

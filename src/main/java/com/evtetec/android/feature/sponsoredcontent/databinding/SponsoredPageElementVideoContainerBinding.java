/*
 * Binds a video card: a MaterialCardView root holding a cover image inside a cover container, a
 * play card, a duration text and a preparing progress bar. It is used on its own through inflate,
 * and SponsoredPageElementBinding.bind also calls bind on the container it finds. Either way, bind
 * checks the five children in a fixed order and throws NullPointerException naming the first one
 * missing. A binding is built only when all five are found, so no field is null.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageElementVideoContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sponsoredElementVideoCover;

  @NonNull
  public final FrameLayout sponsoredElementVideoCoverContainer;

  /**
   * Also a MaterialCardView, but a descendant found by id, not the root.
   */
  @NonNull
  public final MaterialCardView sponsoredVideoPlayView;

  @NonNull
  public final TextView videoDurationView;

  @NonNull
  public final ProgressBar videoPreparingProgressBar;

  private SponsoredPageElementVideoContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView sponsoredElementVideoCover,
      @NonNull FrameLayout sponsoredElementVideoCoverContainer,
      @NonNull MaterialCardView sponsoredVideoPlayView, @NonNull TextView videoDurationView,
      @NonNull ProgressBar videoPreparingProgressBar) {
    this.rootView = rootView;
    this.sponsoredElementVideoCover = sponsoredElementVideoCover;
    this.sponsoredElementVideoCoverContainer = sponsoredElementVideoCoverContainer;
    this.sponsoredVideoPlayView = sponsoredVideoPlayView;
    this.videoDurationView = videoDurationView;
    this.videoPreparingProgressBar = videoPreparingProgressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs the layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.sponsored_page_element_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementVideoContainerBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is cover, cover container, play view, duration, progress bar; a break leaves
    // id on the failed one. For example, a card lacking only the progress bar passes four checks
    // and reports videoPreparingProgressBar.
    missingId: {
      id = R.id.sponsoredElementVideoCover;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another class fails the assignment with ClassCastException.
      ImageView sponsoredElementVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementVideoCover == null) {
        break missingId;
      }

      id = R.id.sponsoredElementVideoCoverContainer;
      FrameLayout sponsoredElementVideoCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementVideoCoverContainer == null) {
        break missingId;
      }

      id = R.id.sponsoredVideoPlayView;
      MaterialCardView sponsoredVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredVideoPlayView == null) {
        break missingId;
      }

      id = R.id.videoDurationView;
      TextView videoDurationView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationView == null) {
        break missingId;
      }

      id = R.id.videoPreparingProgressBar;
      ProgressBar videoPreparingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPreparingProgressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a MaterialCardView throws
      // ClassCastException.
      return new SponsoredPageElementVideoContainerBinding((MaterialCardView) rootView,
          sponsoredElementVideoCover, sponsoredElementVideoCoverContainer, sponsoredVideoPlayView,
          videoDurationView, videoPreparingProgressBar);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

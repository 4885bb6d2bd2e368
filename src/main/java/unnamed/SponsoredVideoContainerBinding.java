/*
 * View binding for the sponsored video container layout, holding typed references to its cover
 * image, cover container, play card, duration text and preparing progress bar. Both inflate
 * overloads end in bind, which looks up each child by ID and builds the binding only when all five
 * are found. The root view itself must be a MaterialCardView.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import nl.brisabex.android.R;

public final class SponsoredVideoContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sponsoredElementVideoCover;

  @NonNull
  public final FrameLayout sponsoredElementVideoCoverContainer;

  @NonNull
  public final MaterialCardView sponsoredVideoPlayView;

  @NonNull
  public final TextView videoDurationView;

  @NonNull
  public final ProgressBar videoPreparingProgressBar;

  private SponsoredVideoContainerBinding(@NonNull MaterialCardView rootView,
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
  public static SponsoredVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so a given
    // parent still supplies the root's layout parameters. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sponsored_page_element_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredVideoContainerBinding bind(@NonNull View rootView) {
    // viewId is set before each lookup, so on a miss it still names the child that failed. The
    // labelled block is left through break to the single throw below.
    int viewId;
    missingId: {
      viewId = R.id.sponsoredElementVideoCover;
      ImageView sponsoredElementVideoCover = ViewBindings.findChildViewById(rootView, viewId);
      if (sponsoredElementVideoCover == null) {
        break missingId;
      }

      viewId = R.id.sponsoredElementVideoCoverContainer;
      FrameLayout sponsoredElementVideoCoverContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (sponsoredElementVideoCoverContainer == null) {
        break missingId;
      }

      viewId = R.id.sponsoredVideoPlayView;
      MaterialCardView sponsoredVideoPlayView = ViewBindings.findChildViewById(rootView, viewId);
      if (sponsoredVideoPlayView == null) {
        break missingId;
      }

      viewId = R.id.videoDurationView;
      TextView videoDurationView = ViewBindings.findChildViewById(rootView, viewId);
      if (videoDurationView == null) {
        break missingId;
      }

      viewId = R.id.videoPreparingProgressBar;
      ProgressBar videoPreparingProgressBar = ViewBindings.findChildViewById(rootView, viewId);
      if (videoPreparingProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; binding any other root view throws
      // ClassCastException.
      return new SponsoredVideoContainerBinding((MaterialCardView) rootView, sponsoredElementVideoCover,
          sponsoredElementVideoCoverContainer, sponsoredVideoPlayView, videoDurationView,
          videoPreparingProgressBar);
    }
    // Reached only through a break. For example, if videoDurationView is absent, viewId holds
    // R.id.videoDurationView and that resource name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}

/*
 * Binds the msg_thumbnail_you layout, a FrameLayout holding the thumbnail image, a processing
 * progress bar and a retry frame with icon. inflate builds the tree detached and hands it to bind,
 * which resolves four children by ID and throws on the first missing one. Unlike the child views,
 * imageThumbnailLayout is the root FrameLayout itself, so it and getRoot return the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.MessagingImageView;

public final class MsgThumbnailYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProcessingProgressBar;

  @NonNull
  public final FrameLayout imageRetryLayout;

  @NonNull
  public final MessagingImageView imageThumbnail;

  /**
   * Alias of rootView, set from the root cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final FrameLayout imageThumbnailLayout;

  @NonNull
  public final ImageView retryIcon;

  private MsgThumbnailYouBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imageProcessingProgressBar, @NonNull FrameLayout imageRetryLayout,
      @NonNull MessagingImageView imageThumbnail, @NonNull FrameLayout imageThumbnailLayout,
      @NonNull ImageView retryIcon) {
    this.rootView = rootView;
    this.imageProcessingProgressBar = imageProcessingProgressBar;
    this.imageRetryLayout = imageRetryLayout;
    this.imageThumbnail = imageThumbnail;
    this.imageThumbnailLayout = imageThumbnailLayout;
    this.retryIcon = retryIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgThumbnailYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgThumbnailYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so it gets layout params, but not attached; addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.msg_thumbnail_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgThumbnailYouBinding bind(@NonNull View rootView) {
    // Lookups run in the order progress bar, retry frame, thumbnail, retry icon. id tracks the
    // current one, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.imageProcessingProgressBar;
      ProgressBar imageProcessingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageRetryLayout;
      FrameLayout imageRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageRetryLayout == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      MessagingImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so it has no ID check. If the root is not a
      // FrameLayout, ClassCastException is thrown after the first three lookups pass, and
      // retryIcon is never searched.
      FrameLayout imageThumbnailLayout = (FrameLayout) rootView;

      id = R.id.retryIcon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      return new MsgThumbnailYouBinding((FrameLayout) rootView, imageProcessingProgressBar,
          imageRetryLayout, imageThumbnail, imageThumbnailLayout, retryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

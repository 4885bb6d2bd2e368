/*
 * Binds the msg_thumbnail_other layout, a RelativeLayout containing the thumbnail image, its
 * surrounding frame, a processing progress bar and a retry frame with icon. inflate builds the
 * tree detached and passes it to bind. bind checks the five child IDs in order and throws naming
 * the first that is missing. The root itself doubles as imageLayout, so that field and getRoot
 * refer to one object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.MessagingImageView;

public final class MsgThumbnailOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind does not find it by ID but takes it from the root cast.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ProgressBar imageProcessingProgressBar;

  @NonNull
  public final FrameLayout imageRetryLayout;

  @NonNull
  public final MessagingImageView imageThumbnail;

  @NonNull
  public final FrameLayout imageThumbnailLayout;

  @NonNull
  public final ImageView retryIcon;

  private MsgThumbnailOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ProgressBar imageProcessingProgressBar,
      @NonNull FrameLayout imageRetryLayout, @NonNull MessagingImageView imageThumbnail,
      @NonNull FrameLayout imageThumbnailLayout, @NonNull ImageView retryIcon) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageProcessingProgressBar = imageProcessingProgressBar;
    this.imageRetryLayout = imageRetryLayout;
    this.imageThumbnail = imageThumbnail;
    this.imageThumbnailLayout = imageThumbnailLayout;
    this.retryIcon = retryIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgThumbnailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgThumbnailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; the view is added only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.msg_thumbnail_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgThumbnailOtherBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root that is not a RelativeLayout therefore fails with
    // ClassCastException even when every child ID is present.
    RelativeLayout imageLayout = (RelativeLayout) rootView;

    // id is reassigned before each lookup so the thrown message can name the view that was absent.
    // For example, it names imageRetryLayout when the progress bar was found but the retry frame
    // was not.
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

      id = R.id.imageThumbnailLayout;
      FrameLayout imageThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.retryIcon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as imageLayout.
      return new MsgThumbnailOtherBinding((RelativeLayout) rootView, imageLayout,
          imageProcessingProgressBar, imageRetryLayout, imageThumbnail, imageThumbnailLayout,
          retryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

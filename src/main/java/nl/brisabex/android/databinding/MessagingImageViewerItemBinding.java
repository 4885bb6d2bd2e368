/*
 * Binds the messaging_image_viewer_item layout, a FrameLayout whose descendants show an image with
 * its sender, date-time and page index. inflate creates the tree without attaching it first and
 * passes it to bind. bind finds each required view in a fixed order and throws on the first one
 * missing. The photo area is not kept as a raw view: it is bound through ImageViewerItemBinding,
 * and callers reach its inner views through messagePhotoView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MessagingImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageDateTime;

  @NonNull
  public final LinearLayout imageInfoLayout;

  @NonNull
  public final TextView imagePageIndex;

  @NonNull
  public final TextView imageSender;

  /**
   * Nested binding for the photo area; bind builds it from the view found under
   * R.id.messagePhotoView.
   */
  @NonNull
  public final ImageViewerItemBinding messagePhotoView;

  private MessagingImageViewerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imageDateTime, @NonNull LinearLayout imageInfoLayout,
      @NonNull TextView imagePageIndex, @NonNull TextView imageSender,
      @NonNull ImageViewerItemBinding messagePhotoView) {
    this.rootView = rootView;
    this.imageDateTime = imageDateTime;
    this.imageInfoLayout = imageInfoLayout;
    this.imagePageIndex = imagePageIndex;
    this.imageSender = imageSender;
    this.messagePhotoView = messagePhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingImageViewerItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order date-time, info layout, page index, sender, photo. Because id is
    // overwritten before each lookup, a failure reports exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.imageDateTime;
      TextView imageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imageDateTime == null) {
        break missingId;
      }

      id = R.id.imageInfoLayout;
      LinearLayout imageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoLayout == null) {
        break missingId;
      }

      id = R.id.imagePageIndex;
      TextView imagePageIndex = ViewBindings.findChildViewById(rootView, id);
      if (imagePageIndex == null) {
        break missingId;
      }

      id = R.id.imageSender;
      TextView imageSender = ViewBindings.findChildViewById(rootView, id);
      if (imageSender == null) {
        break missingId;
      }

      id = R.id.messagePhotoView;
      // Looked up as a plain View, since only ImageViewerItemBinding.bind works with its inner
      // structure. There is no catch here, so any exception from that call propagates out of this
      // method.
      View messagePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (messagePhotoView == null) {
        break missingId;
      }
      ImageViewerItemBinding binding_messagePhotoView = ImageViewerItemBinding.bind(messagePhotoView);

      // The root is cast to FrameLayout here, so a root of another type fails with
      // ClassCastException only after all five lookups have succeeded.
      return new MessagingImageViewerItemBinding((FrameLayout) rootView, imageDateTime,
          imageInfoLayout, imagePageIndex, imageSender, binding_messagePhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

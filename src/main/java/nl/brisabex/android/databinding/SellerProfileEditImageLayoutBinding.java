/*
 * Holds typed references to the seller_profile_edit_image_layout views: a picture view and two
 * image views named for adding and removing a picture, inside a FrameLayout root. bind looks them
 * up in the order addPictureImage, pictureImage, removePictureImage, and throws naming the first
 * id it cannot find. Only a complete set reaches the private constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.R;

public final class SellerProfileEditImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addPictureImage;

  @NonNull
  public final ImageViewWithMatchingBackground pictureImage;

  @NonNull
  public final ImageView removePictureImage;

  private SellerProfileEditImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addPictureImage, @NonNull ImageViewWithMatchingBackground pictureImage,
      @NonNull ImageView removePictureImage) {
    this.rootView = rootView;
    this.addPictureImage = addPictureImage;
    this.pictureImage = pictureImage;
    this.removePictureImage = removePictureImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileEditImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileEditImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new FrameLayout as the return value passed to bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.seller_profile_edit_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileEditImageLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and leaves id at the failed lookup. The code
    // after the block turns that id into a resource name.
    missingId: {
      id = R.id.addPictureImage;
      ImageView addPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (addPictureImage == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      // findChildViewById searches below rootView and casts its result to the declared type, so a
      // view with this id but another class throws ClassCastException.
      ImageViewWithMatchingBackground pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.removePictureImage;
      ImageView removePictureImage = ViewBindings.findChildViewById(rootView, id);
      if (removePictureImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SellerProfileEditImageLayoutBinding((FrameLayout) rootView, addPictureImage,
          pictureImage, removePictureImage);
    }
    // getResourceName expands the failed id to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

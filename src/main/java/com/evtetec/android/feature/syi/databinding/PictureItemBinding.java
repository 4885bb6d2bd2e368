/*
 * Binds a square picture tile whose root is a SquareFrameLayout holding an add-picture icon, the
 * picture image and a remove-picture icon. inflate builds the tile from its layout and delegates
 * to bind. bind fetches the three children by id and keeps them as final public fields, so callers
 * read them without repeated lookups.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;
import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.pictures.SquareFrameLayout;

public final class PictureItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView addPictureImage;

  @NonNull
  public final ImageViewWithMatchingBackground pictureImage;

  @NonNull
  public final ImageView removePictureImage;

  private PictureItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView addPictureImage,
      @NonNull ImageViewWithMatchingBackground pictureImage,
      @NonNull ImageView removePictureImage) {
    this.rootView = rootView;
    this.addPictureImage = addPictureImage;
    this.pictureImage = pictureImage;
    this.removePictureImage = removePictureImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tile; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters without adding the
    // view, so adding is left to the branch below.
    View root = inflater.inflate(R.layout.picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    int id;
    // All three ids are required. The first null result breaks out with id still set to that
    // view's id, which becomes a NullPointerException naming removePictureImage when only that
    // child is absent.
    missingId: {
      id = R.id.addPictureImage;
      ImageView addPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (addPictureImage == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      ImageViewWithMatchingBackground pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.removePictureImage;
      ImageView removePictureImage = ViewBindings.findChildViewById(rootView, id);
      if (removePictureImage == null) {
        break missingId;
      }

      // Casts the root, so binding a view that is not a SquareFrameLayout fails with
      // ClassCastException after all children were found.
      return new PictureItemBinding((SquareFrameLayout) rootView, addPictureImage, pictureImage,
          removePictureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three child views of the syi_picture_item_regular layout, whose root must be a
 * FrameLayout, into final fields. Either inflate overload loads the layout without letting the
 * inflater attach it and hands the root to bind. bind looks up each child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does bind build the instance through the private constructor.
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

public final class SyiPictureItemRegularBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addPictureImage;

  @NonNull
  public final ImageViewWithMatchingBackground pictureImage;

  @NonNull
  public final ImageView removePictureImage;

  private SyiPictureItemRegularBinding(@NonNull FrameLayout rootView,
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
  public static SyiPictureItemRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
   * parameters; when attachToParent is true the root is added here instead, which needs a non-null
   * parent.
   */
  @NonNull
  public static SyiPictureItemRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_picture_item_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiPictureItemRegularBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path while id
    // still holds the id that was being searched for.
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

      // The FrameLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new SyiPictureItemRegularBinding((FrameLayout) rootView, addPictureImage,
          pictureImage, removePictureImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

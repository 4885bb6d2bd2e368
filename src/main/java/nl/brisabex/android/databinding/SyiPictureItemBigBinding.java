/*
 * Binds the syi_picture_item_big layout: a FrameLayout root with the ImageViews addPictureImage
 * and removePictureImage, and an ImageViewWithMatchingBackground named pictureImage. Both inflate
 * overloads end in bind. bind looks up the three children in that order and either constructs the
 * binding or throws with the resource name of the first missing view.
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

public final class SyiPictureItemBigBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addPictureImage;

  /**
   * bind assigns the found view to this declared type. A view with this ID but of another class
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ImageViewWithMatchingBackground pictureImage;

  @NonNull
  public final ImageView removePictureImage;

  private SyiPictureItemBigBinding(@NonNull FrameLayout rootView,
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
  public static SyiPictureItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiPictureItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.syi_picture_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiPictureItemBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addPictureImage;
      ImageView addPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (addPictureImage == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      // Checked second: if addPictureImage exists but this view does not, id is R.id.pictureImage
      // at the break, and removePictureImage is never searched.
      ImageViewWithMatchingBackground pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.removePictureImage;
      ImageView removePictureImage = ViewBindings.findChildViewById(rootView, id);
      if (removePictureImage == null) {
        break missingId;
      }

      return new SyiPictureItemBigBinding((FrameLayout) rootView, addPictureImage, pictureImage,
          removePictureImage);
    }
    // Reached only through a break. getResourceName converts the failing integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

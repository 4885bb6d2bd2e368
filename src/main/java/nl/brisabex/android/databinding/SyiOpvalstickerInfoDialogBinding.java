/*
 * Binds the syi_opvalsticker_info_dialog layout, a LinearLayout root that is also exposed as
 * adPlacedSocialSharingDialogLayout. The root holds an ImageView, mpImageTextDialogImage, and a
 * TextView, mpImageTextDialogText. bind casts the root first and then resolves the two children in
 * order. The instance is built only when both children exist.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SyiOpvalstickerInfoDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adPlacedSocialSharingDialogLayout;

  @NonNull
  public final ImageView mpImageTextDialogImage;

  @NonNull
  public final TextView mpImageTextDialogText;

  private SyiOpvalstickerInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adPlacedSocialSharingDialogLayout,
      @NonNull ImageView mpImageTextDialogImage, @NonNull TextView mpImageTextDialogText) {
    this.rootView = rootView;
    this.adPlacedSocialSharingDialogLayout = adPlacedSocialSharingDialogLayout;
    this.mpImageTextDialogImage = mpImageTextDialogImage;
    this.mpImageTextDialogText = mpImageTextDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiOpvalstickerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiOpvalstickerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_opvalsticker_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiOpvalstickerInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Unlike the children, this field is the root itself, taken by a cast before any lookup. A
      // root that is not a LinearLayout therefore throws ClassCastException before the
      // missing-view check runs.
      LinearLayout adPlacedSocialSharingDialogLayout = (LinearLayout) rootView;

      id = R.id.mpImageTextDialogImage;
      ImageView mpImageTextDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (mpImageTextDialogImage == null) {
        break missingId;
      }

      // Reached only after the image view was found. If the text view is absent, id is
      // R.id.mpImageTextDialogText when the block exits, and that name goes into the message.
      id = R.id.mpImageTextDialogText;
      TextView mpImageTextDialogText = ViewBindings.findChildViewById(rootView, id);
      if (mpImageTextDialogText == null) {
        break missingId;
      }

      // rootView is cast again here, so the root argument and adPlacedSocialSharingDialogLayout
      // refer to the same object.
      return new SyiOpvalstickerInfoDialogBinding((LinearLayout) rootView,
          adPlacedSocialSharingDialogLayout, mpImageTextDialogImage, mpImageTextDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

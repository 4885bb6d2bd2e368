/*
 * Binds the item_smb_bundle_feature layout: a ConstraintLayout root with an image, a title, a
 * description and a plus-sticker text. bind resolves the four children in the order description,
 * image, plus sticker, title, which is alphabetical by id. That order also decides which id an
 * error message names when several are absent. On success it builds a holder whose fields never
 * change.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ItemSmbBundleFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView smbBundleFeatureDescription;

  @NonNull
  public final ImageView smbBundleFeatureImage;

  /**
   * A TextView, not an image, so callers set the sticker through its text.
   */
  @NonNull
  public final TextView smbBundleFeaturePlusSticker;

  @NonNull
  public final TextView smbBundleFeatureTitle;

  private ItemSmbBundleFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView smbBundleFeatureDescription, @NonNull ImageView smbBundleFeatureImage,
      @NonNull TextView smbBundleFeaturePlusSticker, @NonNull TextView smbBundleFeatureTitle) {
    this.rootView = rootView;
    this.smbBundleFeatureDescription = smbBundleFeatureDescription;
    this.smbBundleFeatureImage = smbBundleFeatureImage;
    this.smbBundleFeaturePlusSticker = smbBundleFeaturePlusSticker;
    this.smbBundleFeatureTitle = smbBundleFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmbBundleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmbBundleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, is returned and passed
    // to bind. parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_smb_bundle_feature, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmbBundleFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.smbBundleFeatureDescription;
      TextView smbBundleFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeatureDescription == null) {
        break missingId;
      }

      id = R.id.smbBundleFeatureImage;
      ImageView smbBundleFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeatureImage == null) {
        break missingId;
      }

      id = R.id.smbBundleFeaturePlusSticker;
      TextView smbBundleFeaturePlusSticker = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeaturePlusSticker == null) {
        break missingId;
      }

      id = R.id.smbBundleFeatureTitle;
      TextView smbBundleFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeatureTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemSmbBundleFeatureBinding((ConstraintLayout) rootView,
          smbBundleFeatureDescription, smbBundleFeatureImage, smbBundleFeaturePlusSticker,
          smbBundleFeatureTitle);
    }
    // Reached only after a break, so id holds the failing lookup's id. For example, it is
    // R.id.smbBundleFeatureImage when the description was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vip_seller_related_item_preview layout, looking up an image view and a price TextView
 * by ID under an uncast root. inflate creates the layout, optionally attaches it, and hands it to
 * bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipSellerRelatedItemPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Kept as a plain View, so bind places no type requirement on the preview image.
   */
  @NonNull
  public final View previewImage;

  @NonNull
  public final TextView previewPrice;

  private VipSellerRelatedItemPreviewBinding(@NonNull View rootView, @NonNull View previewImage,
      @NonNull TextView previewPrice) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewPrice = previewPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSellerRelatedItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSellerRelatedItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the optional addView below adds the root at
    // most once.
    View root = inflater.inflate(R.layout.vip_seller_related_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSellerRelatedItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so a missing preview_image is reported even if preview_price is also
      // absent.
      id = R.id.preview_image;
      View previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_price;
      TextView previewPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewPrice == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any root type is accepted.
      return new VipSellerRelatedItemPreviewBinding(rootView, previewImage, previewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

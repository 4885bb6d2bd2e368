/*
 * Wraps the seller_profile_brands_item layout, whose root is itself the only ImageView, so bind
 * needs no child lookup. bind checks the view for null, casts it, and stores it twice: as the root
 * and as sellerProfileBrandImageView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SellerProfileBrandsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sellerProfileBrandImageView;

  private SellerProfileBrandsItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView sellerProfileBrandImageView) {
    this.rootView = rootView;
    this.sellerProfileBrandImageView = sellerProfileBrandImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileBrandsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new ImageView as the return value, so bind receives it
    // rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.seller_profile_brands_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileBrandsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not an ImageView. After it, getRoot and
    // sellerProfileBrandImageView refer to this one object.
    ImageView _rootView = (ImageView) rootView;

    return new SellerProfileBrandsItemBinding((ImageView) rootView, _rootView);
  }
}

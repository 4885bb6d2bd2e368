/*
 * Wraps a brand-logo layout whose FrameLayout root holds one RoundCornerImageView, giving typed
 * access to that image view. Both inflate overloads end in bind, which finds the child by id and
 * throws at once if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class BrandLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView imageViewBrandLogo;

  private BrandLogoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView imageViewBrandLogo) {
    this.rootView = rootView;
    this.imageViewBrandLogo = imageViewBrandLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(CheckoutUiResources.Layout.brand_logo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument overload passes
      // false and never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLogoBinding bind(@NonNull View rootView) {
    int id = CheckoutUiResources.Id.imageView_brandLogo;
    RoundCornerImageView imageViewBrandLogo = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
    // A missing child means layout and binding disagree; the exception names the resource so the
    // mismatch is visible.
    if (imageViewBrandLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new BrandLogoBinding((FrameLayout) rootView, imageViewBrandLogo);
  }
}

/*
 * Binds the logo_image_widget layout, which is inflated straight into a caller's container, and
 * exposes its single imageContainer child as a nested SellerProfileEditImageLayoutBinding. Here
 * the root is the parent passed to inflate, not a view created by the layout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class LogoImageWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SellerProfileEditImageLayoutBinding imageContainer;

  private LogoImageWidgetBinding(@NonNull View rootView,
      @NonNull SellerProfileEditImageLayoutBinding imageContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an attaching overload exists, so parent is mandatory; the explicit check gives a named
   * NullPointerException instead of failing inside the inflater.
   */
  @NonNull
  public static LogoImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent itself is then bound and
    // getRoot returns it.
    inflater.inflate(R.layout.logo_image_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static LogoImageWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.imageContainer;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      // The nested binding performs its own lookups on imageContainer; whatever it throws passes
      // through this method unchanged.
      SellerProfileEditImageLayoutBinding binding_imageContainer = SellerProfileEditImageLayoutBinding.bind(imageContainer);

      return new LogoImageWidgetBinding(rootView, binding_imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. Its one required child is the include with id imageContainer,
 * exposed through its own nested binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BackgroundImageWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SellerProfileEditImageLayoutBinding imageContainer;

  private BackgroundImageWidgetBinding(@NonNull View rootView,
      @NonNull SellerProfileEditImageLayoutBinding imageContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches to parent and bind uses parent as the root, so
    // neither can proceed without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.background_image_widget, parent);
    // Binds the parent rather than a new root, so getRoot returns the caller's own ViewGroup and
    // the lookup searches everything under it.
    return bind(parent);
  }

  @NonNull
  public static BackgroundImageWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageContainer;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      SellerProfileEditImageLayoutBinding binding_imageContainer = SellerProfileEditImageLayoutBinding.bind(imageContainer);

      // No cast: the root is kept as a plain View.
      return new BackgroundImageWidgetBinding(rootView, binding_imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

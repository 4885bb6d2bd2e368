/*
 * Binds the profile_image_widget layout, whose views are inflated straight into a caller-supplied
 * parent that then serves as the binding's root. Its one child, imageContainer, is wrapped in its
 * own SellerProfileEditImageLayoutBinding, and callers reach the nested views through that object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ProfileImageWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SellerProfileEditImageLayoutBinding imageContainer;

  private ProfileImageWidgetBinding(@NonNull View rootView,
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
  public static ProfileImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.profile_image_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileImageWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageContainer;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      // The nested binding is built from the found view, so whatever
      // SellerProfileEditImageLayoutBinding.bind requires of that view applies here as well.
      SellerProfileEditImageLayoutBinding binding_imageContainer = SellerProfileEditImageLayoutBinding.bind(imageContainer);

      return new ProfileImageWidgetBinding(rootView, binding_imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a layout whose one required child, found by id, is bound in turn through
 * ImageBinding. bind looks the child up under the given root and fails if it is absent. inflate
 * adds the layout into the parent and then binds against that parent, so the parent becomes the
 * root this binding reports.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.feature.seller.profile.SellerProfileResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ImageContainerBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final ImageBinding imageContainer;

   private ImageContainerBinding(@NonNull View rootView, @NonNull ImageBinding imageContainer) {
      this.rootView = rootView;
      this.imageContainer = imageContainer;
   }

   @NonNull
   public static ImageContainerBinding bind(@NonNull View rootView) {
      int id = SellerProfileResources.IdResources.imageContainer;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
         String missingId = rootView.getResources().getResourceName(id);
         // The message includes the resource name for the id, which makes a layout lacking the
         // child easy to spot.
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         ImageBinding imageBinding = ImageBinding.bind(containerView);
         return new ImageContainerBinding(rootView, imageBinding);
      }
   }

   @NonNull
   public static ImageContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // The layout has to be attached to a parent, so a null parent is rejected before inflating.
      if (parent == null) {
         throw new NullPointerException("parent");
      } else {
         // This overload attaches the inflated layout to parent, and the lookup then runs on
         // parent, so getRoot returns parent rather than the inflated view.
         inflater.inflate(SellerProfileResources.LayoutResources.profile_image_widget, parent);
         return bind(parent);
      }
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Binds a seller profile brand item layout whose only view is an ImageView root, either by
 * inflating the layout or by wrapping an existing view. Both inflate overloads end in bind, which
 * casts the root and stores it twice, as the root and as the brand image field, so both fields
 * refer to the same view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class SellerProfileBrandItemBinding implements ViewBinding {
   @NonNull
   private final ImageView rootView;
   @NonNull
   public final ImageView sellerProfileBrandImageView;

   @NonNull
   public static SellerProfileBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is passed, so the item is neither attached nor given layout params from a
      // container.
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ImageView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SellerProfileBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false makes inflate return the item's own root; attaching
      // happens below only when asked for, and then parent must be non-null.
      View root = inflater.inflate(SellerProfileResources.layout.seller_profile_brands_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private SellerProfileBrandItemBinding(@NonNull ImageView rootView, @NonNull ImageView sellerProfileBrandImageView) {
      this.rootView = rootView;
      this.sellerProfileBrandImageView = sellerProfileBrandImageView;
   }

   @NonNull
   public static SellerProfileBrandItemBinding bind(@NonNull View rootView) {
      // A null root is rejected up front with the parameter name as the message; a non-null view
      // that is not an ImageView fails at the cast with ClassCastException instead.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root view is itself the brand image view.
         ImageView imageView = (ImageView)rootView;
         return new SellerProfileBrandItemBinding(imageView, imageView);
      }
   }
}

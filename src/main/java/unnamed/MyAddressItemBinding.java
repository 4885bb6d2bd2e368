/*
 * Binds the address item layout to typed references for its seven child views. inflate builds the
 * view tree from the layout resource, adds it to the parent if asked, and passes it to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all are
 * found. The root must be a ConstraintLayout, because bind casts it. If any child is missing, bind
 * throws NullPointerException naming that id's resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MyAddressItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final View addressItemDivider;
   @NonNull
   public final TextView addressLine1;
   @NonNull
   public final TextView addressLine2;
   @NonNull
   public final TextView companyNameView;
   @NonNull
   public final ImageView locationIcon;
   @NonNull
   public final LinearLayout userAddressInfo;
   @NonNull
   public final TextView userName;

   /**
    * With no parent, the root gets no layout params from a container and is left unattached.
    */
   @NonNull
   public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the inflater returns the item root rather than the
      // parent. The parent still supplies layout params, and attaching is done separately below.
      View view = inflater.inflate(AddressResources.LayoutResources.my_address_item, parent, false);
      // When attachToParent is true, parent must be non-null or addView cannot be called on it.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private MyAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull View addressItemDivider, @NonNull TextView addressLine1, @NonNull TextView addressLine2, @NonNull TextView companyNameView, @NonNull ImageView locationIcon, @NonNull LinearLayout userAddressInfo, @NonNull TextView userName) {
      this.rootView = rootView;
      this.addressItemDivider = addressItemDivider;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.companyNameView = companyNameView;
      this.locationIcon = locationIcon;
      this.userAddressInfo = userAddressInfo;
      this.userName = userName;
   }

   @NonNull
   public static MyAddressItemBinding bind(@NonNull View view) {
      // The nested checks stop at the first null lookup, so ids after a missing child are never
      // searched.
      int viewId = AddressResources.IdResources.addressItemDivider;
      View addressItemDividerView = ViewBindings.findChildViewById(view, viewId);
      if (addressItemDividerView != null) {
         viewId = AddressResources.IdResources.addressLine1;
         // Each found child is cast to its expected widget class. A view with the right id but a
         // different type raises ClassCastException, not the missing-view error.
         TextView addressLine1View = (TextView) ViewBindings.findChildViewById(view, viewId);
         if (addressLine1View != null) {
            viewId = AddressResources.IdResources.addressLine2;
            TextView addressLine2View = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (addressLine2View != null) {
               viewId = AddressResources.IdResources.companyNameView;
               TextView companyNameView = (TextView) ViewBindings.findChildViewById(view, viewId);
               if (companyNameView != null) {
                  viewId = AddressResources.IdResources.locationIcon;
                  ImageView locationIconView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                  if (locationIconView != null) {
                     viewId = AddressResources.IdResources.userAddressInfo;
                     LinearLayout userAddressInfoView = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                     if (userAddressInfoView != null) {
                        viewId = AddressResources.IdResources.userName;
                        TextView userNameView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (userNameView != null) {
                           // The root view itself is cast here, and all children were looked up
                           // beneath it.
                           return new MyAddressItemBinding((ConstraintLayout)view, addressItemDividerView, addressLine1View, addressLine2View, companyNameView, locationIconView, userAddressInfoView, userNameView);
                        }
                     }
                  }
               }
            }
         }
      }

      // viewId holds the id of the first child that was not found
      String resourceName = view.getResources().getResourceName(viewId);
      // The message appends the full resource name in package:type/entry form, for example the
      // entry for addressLine2 when that child was absent.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

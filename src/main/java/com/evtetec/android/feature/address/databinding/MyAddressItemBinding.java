/*
 * Binds the my_address_item layout: a ConstraintLayout row with a name, company, two address
 * lines, a location icon, an info container and a divider. inflate creates the row, optionally
 * attaching it to a parent, and bind resolves every child by id into final fields. Any missing id
 * stops construction with an exception naming the first absent view, so a returned binding always
 * has all seven references. Each row inflated this way gets its own binding instance, since
 * nothing is shared between instances.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.address.R;

public final class MyAddressItemBinding implements ViewBinding {
  /**
   * Root of the row, cast to ConstraintLayout in bind and returned by getRoot with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because only generic View behaviour is needed from it.
   */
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

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be one for the lookup
   * result to be assigned.
   */
  @NonNull
  public final LinearLayout userAddressInfo;

  @NonNull
  public final TextView userName;

  private MyAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressItemDivider, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull TextView companyNameView,
      @NonNull ImageView locationIcon, @NonNull LinearLayout userAddressInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addressItemDivider = addressItemDivider;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.companyNameView = companyNameView;
    this.locationIcon = locationIcon;
    this.userAddressInfo = userAddressInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params from a parent and the
    // row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row rather than the parent; the parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.my_address_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in this order and the first null ends the block; if addressLine2 and
    // userName are both missing, only addressLine2 is reported.
    missingId: {
      id = R.id.addressItemDivider;
      View addressItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressItemDivider == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.companyNameView;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.userAddressInfo;
      LinearLayout userAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (userAddressInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MyAddressItemBinding((ConstraintLayout) rootView, addressItemDivider, addressLine1,
          addressLine2, companyNameView, locationIcon, userAddressInfo, userName);
    }
    // id still holds the value assigned just before the failing lookup, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

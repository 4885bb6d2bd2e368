/*
 * Binds the address selector layout, whose ConstraintLayout root is itself one of the exposed
 * fields, alongside its icon, divider, address text, right indicator and title views. Inflation
 * goes through bind in the same way as the other bindings. bind looks up the children in order,
 * takes the root directly without a search, and throws on the first absent child.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public final class AddressSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  // Holds the same object as rootView: it is the root taken by a cast, not a child found by id.
  @NonNull
  public final ConstraintLayout addressSelectorWidgetRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullAddressTextView;

  @NonNull
  public final ImageView rightIndicator;

  @NonNull
  public final TextView titleTextView;

  private AddressSelectorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull ConstraintLayout addressSelectorWidgetRoot,
      @NonNull View divider, @NonNull TextView fullAddressTextView,
      @NonNull ImageView rightIndicator, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressSelectorWidgetRoot = addressSelectorWidgetRoot;
    this.divider = divider;
    this.fullAddressTextView = fullAddressTextView;
    this.rightIndicator = rightIndicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is returned here, not parent, because attachToRoot is false;
    // addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorWidgetBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // No lookup is made for the root, so it can never be the reported missing view. A root that
      // is not a ConstraintLayout fails this cast with ClassCastException before divider is
      // checked.
      ConstraintLayout addressSelectorWidgetRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fullAddressTextView;
      TextView fullAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTextView == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AddressSelectorWidgetBinding((ConstraintLayout) rootView, addressIcon,
          addressSelectorWidgetRoot, divider, fullAddressTextView, rightIndicator, titleTextView);
    }
    // id still holds the last id tried, for example R.id.divider when the divider lookup returned
    // null, and getResourceName spells that out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

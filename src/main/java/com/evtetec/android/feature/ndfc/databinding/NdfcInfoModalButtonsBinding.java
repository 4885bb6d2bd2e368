/*
 * Gives typed access to the footer layout's two seller buttons, either by inflating that layout or
 * by binding a view that already holds it. NdfcInfoModalActivityBinding.bind takes the second
 * route for its included footerButtons view. bind resolves both ids in order and throws, naming
 * the first one that is missing.
 */
package com.evtetec.android.feature.ndfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.ndfc.R;

@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public final class NdfcInfoModalButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton businessSellerButton;

  @NonNull
  public final MaterialButton privateSellerButton;

  private NdfcInfoModalButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton businessSellerButton, @NonNull MaterialButton privateSellerButton) {
    this.rootView = rootView;
    this.businessSellerButton = businessSellerButton;
    this.privateSellerButton = privateSellerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NdfcInfoModalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdfcInfoModalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ndfc_info_modal_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdfcInfoModalButtonsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Stops at the first absent button: with business_seller_button missing, private_seller_button
    // is never looked up and the message names business_seller_button.
    missingId: {
      id = R.id.business_seller_button;
      MaterialButton businessSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (businessSellerButton == null) {
        break missingId;
      }

      id = R.id.private_seller_button;
      MaterialButton privateSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (privateSellerButton == null) {
        break missingId;
      }

      return new NdfcInfoModalButtonsBinding((LinearLayout) rootView, businessSellerButton,
          privateSellerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the address_list_activity layout to typed references for the address list screen. The
 * one-argument inflate calls the three-argument form, which calls bind, so every way in ends in
 * the same id lookups. bind checks each required child by id and builds one immutable holder. The
 * progress indicator is exposed as a nested ProgressIndicatorBinding, not as a raw view. If any
 * required id is absent, bind throws before an instance exists, so callers never receive a partly
 * filled binding.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.address.R;

/**
 * The constructor is private, so instances come only from inflate or bind. All fields are final
 * and set once, which keeps each reference tied to the tree it was found in.
 */
public final class AddressListActivityBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final RecyclerView addressList;

  /**
   * One of three empty-state stubs; the reference keeps pointing at the stub object, so content
   * inflated from it has to be reached through the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub addressListEmptyBuyer;

  @NonNull
  public final ViewStub addressListEmptySeller;

  @NonNull
  public final ViewStub addressListEmptyShare;

  @NonNull
  public final TextView buyerInfo;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView myAddressesLabel;

  /**
   * Holds the binding built from the view with id progressIndicator, not that view itself, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding progressIndicator;

  @NonNull
  public final TextViewWithSizedDrawable sellerExplanationButton;

  @NonNull
  public final TextView sharingExplanation;

  private AddressListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAddress, @NonNull RecyclerView addressList,
      @NonNull ViewStub addressListEmptyBuyer, @NonNull ViewStub addressListEmptySeller,
      @NonNull ViewStub addressListEmptyShare, @NonNull TextView buyerInfo,
      @NonNull LinearLayout emptyView, @NonNull TextView myAddressesLabel,
      @NonNull ProgressIndicatorBinding progressIndicator,
      @NonNull TextViewWithSizedDrawable sellerExplanationButton,
      @NonNull TextView sharingExplanation) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.addressListEmptyBuyer = addressListEmptyBuyer;
    this.addressListEmptySeller = addressListEmptySeller;
    this.addressListEmptyShare = addressListEmptyShare;
    this.buyerInfo = buyerInfo;
    this.emptyView = emptyView;
    this.myAddressesLabel = myAddressesLabel;
    this.progressIndicator = progressIndicator;
    this.sellerExplanationButton = sellerExplanationButton;
    this.sharingExplanation = sharingExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params and the call returns the inflated root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.address_list_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null breaks out, so only the first missing id
    // is reported; if buyerInfo and emptyView are both absent, the message names buyerInfo.
    missingId: {
      id = R.id.addAddress;
      MaterialButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_list_empty_buyer;
      ViewStub addressListEmptyBuyer = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptyBuyer == null) {
        break missingId;
      }

      id = R.id.address_list_empty_seller;
      ViewStub addressListEmptySeller = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptySeller == null) {
        break missingId;
      }

      id = R.id.address_list_empty_share;
      ViewStub addressListEmptyShare = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptyShare == null) {
        break missingId;
      }

      id = R.id.buyerInfo;
      TextView buyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfo == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myAddressesLabel;
      TextView myAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesLabel == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // Looked up as a plain View because it is only passed to ProgressIndicatorBinding.bind,
      // whose result is what the field stores.
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_progressIndicator = ProgressIndicatorBinding.bind(progressIndicator);

      id = R.id.sellerExplanationButton;
      TextViewWithSizedDrawable sellerExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerExplanationButton == null) {
        break missingId;
      }

      id = R.id.sharingExplanation;
      TextView sharingExplanation = ViewBindings.findChildViewById(rootView, id);
      if (sharingExplanation == null) {
        break missingId;
      }

      // This cast needs the root passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here, after all lookups have passed.
      return new AddressListActivityBinding((ConstraintLayout) rootView, addAddress, addressList,
          addressListEmptyBuyer, addressListEmptySeller, addressListEmptyShare, buyerInfo,
          emptyView, myAddressesLabel, binding_progressIndicator, sellerExplanationButton,
          sharingExplanation);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

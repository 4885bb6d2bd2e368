/*
 * Binds the views of the payment_amount_breakdown layout to typed, non-null public fields so
 * callers can set text and visibility without finding views themselves. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the given parent, and then hand
 * the root to bind. bind fetches every required child by id in a fixed order, and it calls the
 * private constructor, which only stores them, once all of them are found. A missing view ends
 * bind with a NullPointerException naming that view's resource id, so a binding is never
 * half-filled.
 */
package nl.brisabex.android.databinding;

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

import nl.brisabex.android.R;

/**
 * Holds one reference per bound view; instances come only from bind, so each field is set once and
 * never reassigned.
 */
public final class PaymentAmountBreakdownBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyerProtectionOffered;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final LinearLayout paymentAmountBuyerPays;

  @NonNull
  public final TextView paymentAmountBuyerPaysAmount;

  @NonNull
  public final TextView paymentAmountBuyerPaysLabel;

  @NonNull
  public final ConstraintLayout paymentAmountExplanationComponents;

  @NonNull
  public final TextView paymentAmountLabel;

  @NonNull
  public final LinearLayout paymentAmountSellerGets;

  @NonNull
  public final TextView paymentAmountSellerGetsAmount;

  @NonNull
  public final TextView paymentAmountSellerGetsLabel;

  @NonNull
  public final LinearLayout paymentAmountServices;

  /**
   * Declared as plain View, so only View methods such as visibility are available on this divider
   * without a cast.
   */
  @NonNull
  public final View serviceCostsSellerDivider;

  @NonNull
  public final TextView serviceCostsSellerText;

  @NonNull
  public final LinearLayout servicesBuyerProtection;

  @NonNull
  public final TextView servicesBuyerProtectionAmount;

  @NonNull
  public final LinearLayout servicesServiceCosts;

  @NonNull
  public final TextView servicesServiceCostsAmount;

  @NonNull
  public final TextView servicesServiceCostsText;

  @NonNull
  public final LinearLayout servicesShipping;

  @NonNull
  public final TextView servicesShippingAmount;

  @NonNull
  public final ImageView servicesShippingIcon;

  @NonNull
  public final TextView servicesShippingLabel;

  /**
   * Private so the only way in is bind, which passes values it has already null-checked; the
   * constructor itself checks nothing.
   */
  private PaymentAmountBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyerProtectionOffered, @NonNull TextView paymentAmount,
      @NonNull LinearLayout paymentAmountBuyerPays,
      @NonNull TextView paymentAmountBuyerPaysAmount,
      @NonNull TextView paymentAmountBuyerPaysLabel,
      @NonNull ConstraintLayout paymentAmountExplanationComponents,
      @NonNull TextView paymentAmountLabel, @NonNull LinearLayout paymentAmountSellerGets,
      @NonNull TextView paymentAmountSellerGetsAmount,
      @NonNull TextView paymentAmountSellerGetsLabel, @NonNull LinearLayout paymentAmountServices,
      @NonNull View serviceCostsSellerDivider, @NonNull TextView serviceCostsSellerText,
      @NonNull LinearLayout servicesBuyerProtection,
      @NonNull TextView servicesBuyerProtectionAmount, @NonNull LinearLayout servicesServiceCosts,
      @NonNull TextView servicesServiceCostsAmount, @NonNull TextView servicesServiceCostsText,
      @NonNull LinearLayout servicesShipping, @NonNull TextView servicesShippingAmount,
      @NonNull ImageView servicesShippingIcon, @NonNull TextView servicesShippingLabel) {
    this.rootView = rootView;
    this.buyerProtectionOffered = buyerProtectionOffered;
    this.paymentAmount = paymentAmount;
    this.paymentAmountBuyerPays = paymentAmountBuyerPays;
    this.paymentAmountBuyerPaysAmount = paymentAmountBuyerPaysAmount;
    this.paymentAmountBuyerPaysLabel = paymentAmountBuyerPaysLabel;
    this.paymentAmountExplanationComponents = paymentAmountExplanationComponents;
    this.paymentAmountLabel = paymentAmountLabel;
    this.paymentAmountSellerGets = paymentAmountSellerGets;
    this.paymentAmountSellerGetsAmount = paymentAmountSellerGetsAmount;
    this.paymentAmountSellerGetsLabel = paymentAmountSellerGetsLabel;
    this.paymentAmountServices = paymentAmountServices;
    this.serviceCostsSellerDivider = serviceCostsSellerDivider;
    this.serviceCostsSellerText = serviceCostsSellerText;
    this.servicesBuyerProtection = servicesBuyerProtection;
    this.servicesBuyerProtectionAmount = servicesBuyerProtectionAmount;
    this.servicesServiceCosts = servicesServiceCosts;
    this.servicesServiceCostsAmount = servicesServiceCostsAmount;
    this.servicesServiceCostsText = servicesServiceCostsText;
    this.servicesShipping = servicesShipping;
    this.servicesShippingAmount = servicesShippingAmount;
    this.servicesShippingIcon = servicesShippingIcon;
    this.servicesShippingLabel = servicesShippingLabel;
  }

  /**
   * Returns the exact view bind received, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached layout: with no parent, LayoutInflater cannot build layout params from
   * one, so the root's XML layout_width and layout_height take effect only once the caller adds it
   * to a container.
   */
  @NonNull
  public static PaymentAmountBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAmountBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are generated for the root, but always with attachToParent
    // false so the returned view is the layout root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.payment_amount_breakdown, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PaymentAmountBreakdownBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup fails it still names the
    // view that was not found.
    int id;
    // Labelled block: each break skips the constructor call and lands on the error path below, so
    // the first missing id in lookup order is the one reported.
    missingId: {
      // Lookups run in a fixed order; e.g. if both paymentAmount and servicesShippingIcon are
      // absent, the break at paymentAmount fires first and only that id appears in the message.
      id = R.id.buyerProtectionOffered;
      TextView buyerProtectionOffered = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionOffered == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountBuyerPays;
      LinearLayout paymentAmountBuyerPays = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBuyerPays == null) {
        break missingId;
      }

      id = R.id.paymentAmountBuyerPaysAmount;
      TextView paymentAmountBuyerPaysAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBuyerPaysAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountBuyerPaysLabel;
      TextView paymentAmountBuyerPaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBuyerPaysLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountExplanationComponents;
      ConstraintLayout paymentAmountExplanationComponents = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountExplanationComponents == null) {
        break missingId;
      }

      id = R.id.paymentAmountLabel;
      TextView paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountSellerGets;
      LinearLayout paymentAmountSellerGets = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountSellerGets == null) {
        break missingId;
      }

      id = R.id.paymentAmountSellerGetsAmount;
      TextView paymentAmountSellerGetsAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountSellerGetsAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountSellerGetsLabel;
      TextView paymentAmountSellerGetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountSellerGetsLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountServices;
      LinearLayout paymentAmountServices = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountServices == null) {
        break missingId;
      }

      id = R.id.serviceCostsSellerDivider;
      View serviceCostsSellerDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostsSellerDivider == null) {
        break missingId;
      }

      id = R.id.serviceCostsSellerText;
      TextView serviceCostsSellerText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostsSellerText == null) {
        break missingId;
      }

      id = R.id.servicesBuyerProtection;
      LinearLayout servicesBuyerProtection = ViewBindings.findChildViewById(rootView, id);
      if (servicesBuyerProtection == null) {
        break missingId;
      }

      id = R.id.servicesBuyerProtectionAmount;
      TextView servicesBuyerProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (servicesBuyerProtectionAmount == null) {
        break missingId;
      }

      id = R.id.servicesServiceCosts;
      LinearLayout servicesServiceCosts = ViewBindings.findChildViewById(rootView, id);
      if (servicesServiceCosts == null) {
        break missingId;
      }

      id = R.id.servicesServiceCostsAmount;
      TextView servicesServiceCostsAmount = ViewBindings.findChildViewById(rootView, id);
      if (servicesServiceCostsAmount == null) {
        break missingId;
      }

      id = R.id.servicesServiceCostsText;
      TextView servicesServiceCostsText = ViewBindings.findChildViewById(rootView, id);
      if (servicesServiceCostsText == null) {
        break missingId;
      }

      id = R.id.servicesShipping;
      LinearLayout servicesShipping = ViewBindings.findChildViewById(rootView, id);
      if (servicesShipping == null) {
        break missingId;
      }

      id = R.id.servicesShippingAmount;
      TextView servicesShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (servicesShippingAmount == null) {
        break missingId;
      }

      id = R.id.servicesShippingIcon;
      ImageView servicesShippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesShippingIcon == null) {
        break missingId;
      }

      id = R.id.servicesShippingLabel;
      TextView servicesShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (servicesShippingLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PaymentAmountBreakdownBinding((LinearLayout) rootView, buyerProtectionOffered,
          paymentAmount, paymentAmountBuyerPays, paymentAmountBuyerPaysAmount,
          paymentAmountBuyerPaysLabel, paymentAmountExplanationComponents, paymentAmountLabel,
          paymentAmountSellerGets, paymentAmountSellerGetsAmount, paymentAmountSellerGetsLabel,
          paymentAmountServices, serviceCostsSellerDivider, serviceCostsSellerText,
          servicesBuyerProtection, servicesBuyerProtectionAmount, servicesServiceCosts,
          servicesServiceCostsAmount, servicesServiceCostsText, servicesShipping,
          servicesShippingAmount, servicesShippingIcon, servicesShippingLabel);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, e.g. ending
    // in id/servicesShippingLabel when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shipping_activity layout, a LinearLayout holding four custom widgets for carrier
 * options, package options, shipping cost and shipping options. The inflate overloads create the
 * hierarchy, attach it when asked, and pass the root to bind. bind finds each widget by ID, typed
 * to its own class, and throws naming the first missing ID, so the four public fields are never
 * null after construction.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidget;
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget;
import com.evtetec.android.feature.syi.shipping.selection.ShippingOptionsWidget;
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidget;

public final class ShippingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarrierOptionsWidget carrierOptionsWidget;

  @NonNull
  public final PackageOptionsWidget packageOptionsWidget;

  @NonNull
  public final ShippingCostWidget shippingCostWidget;

  @NonNull
  public final ShippingOptionsWidget shippingOptionsWidget;

  /**
   * Private constructor; bind is its only caller and has already null-checked every widget.
   */
  private ShippingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CarrierOptionsWidget carrierOptionsWidget,
      @NonNull PackageOptionsWidget packageOptionsWidget,
      @NonNull ShippingCostWidget shippingCostWidget,
      @NonNull ShippingOptionsWidget shippingOptionsWidget) {
    this.rootView = rootView;
    this.carrierOptionsWidget = carrierOptionsWidget;
    this.packageOptionsWidget = packageOptionsWidget;
    this.shippingCostWidget = shippingCostWidget;
    this.shippingOptionsWidget = shippingOptionsWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not added twice; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.shipping_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order carrier, package, cost, options decides which ID is reported when more than one is
    // missing.
    missingId: {
      id = R.id.carrierOptionsWidget;
      // findChildViewById is generic, so its result is cast to the declared widget class; a view
      // with this ID but another class fails with ClassCastException rather than the missing-view
      // error.
      CarrierOptionsWidget carrierOptionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (carrierOptionsWidget == null) {
        break missingId;
      }

      id = R.id.packageOptionsWidget;
      PackageOptionsWidget packageOptionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (packageOptionsWidget == null) {
        break missingId;
      }

      id = R.id.shippingCostWidget;
      ShippingCostWidget shippingCostWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostWidget == null) {
        break missingId;
      }

      id = R.id.shippingOptionsWidget;
      ShippingOptionsWidget shippingOptionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsWidget == null) {
        break missingId;
      }

      return new ShippingActivityBinding((LinearLayout) rootView, carrierOptionsWidget,
          packageOptionsWidget, shippingCostWidget, shippingOptionsWidget);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

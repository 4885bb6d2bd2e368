/*
 * Binds the shipping_cost_widget layout, a LinearLayout holding a PriceInputWidget with ID
 * costOther and a footer TextView. inflate builds and optionally attaches the layout. bind
 * resolves both children by ID and throws with the missing resource name if either lookup returns
 * null.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class ShippingCostWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceInputWidget costOther;

  @NonNull
  public final TextView shippingCostFooterText;

  private ShippingCostWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull PriceInputWidget costOther, @NonNull TextView shippingCostFooterText) {
    this.rootView = rootView;
    this.costOther = costOther;
    this.shippingCostFooterText = shippingCostFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingCostWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingCostWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_cost_widget, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingCostWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: when costOther exists but the footer text is absent, the break leaves id at
    // R.id.shippingCostFooterText and that name goes into the message.
    missingId: {
      id = R.id.costOther;
      PriceInputWidget costOther = ViewBindings.findChildViewById(rootView, id);
      if (costOther == null) {
        break missingId;
      }

      id = R.id.shippingCostFooterText;
      TextView shippingCostFooterText = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostFooterText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only once both children are found.
      return new ShippingCostWidgetBinding((LinearLayout) rootView, costOther,
          shippingCostFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

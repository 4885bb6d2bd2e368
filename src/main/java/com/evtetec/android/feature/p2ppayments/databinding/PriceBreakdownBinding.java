/*
 * Binds five price views, four PriceBreakdownRow and one PriceBreakdownSummary, held directly as
 * those view types rather than as nested bindings. inflate adds the price_breakdown views straight
 * into the given parent, and that parent then serves as the binding's root, so binding and parent
 * share one view tree. bind checks each id in turn and throws on the first one it cannot find.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownSummary;

public final class PriceBreakdownBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's container rather than a view this class
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PriceBreakdownRow buyerProtection;

  @NonNull
  public final PriceBreakdownRow item;

  @NonNull
  public final PriceBreakdownRow serviceCost;

  @NonNull
  public final PriceBreakdownRow shipping;

  @NonNull
  public final PriceBreakdownSummary total;

  private PriceBreakdownBinding(@NonNull View rootView,
      @NonNull PriceBreakdownRow buyerProtection, @NonNull PriceBreakdownRow item,
      @NonNull PriceBreakdownRow serviceCost, @NonNull PriceBreakdownRow shipping,
      @NonNull PriceBreakdownSummary total) {
    this.rootView = rootView;
    this.buyerProtection = buyerProtection;
    this.item = item;
    this.serviceCost = serviceCost;
    this.shipping = shipping;
    this.total = total;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views need a container to go into.
   */
  @NonNull
  public static PriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time; the message
    // names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when parent is non-null, so the views land in parent and
    // the returned view is not used.
    inflater.inflate(R.layout.price_breakdown, parent);
    // Binds parent itself, so the lookups search everything beneath parent, including children it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static PriceBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buyerProtection;
      PriceBreakdownRow buyerProtection = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtection == null) {
        break missingId;
      }

      id = R.id.item;
      PriceBreakdownRow item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.serviceCost;
      PriceBreakdownRow serviceCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceCost == null) {
        break missingId;
      }

      id = R.id.shipping;
      PriceBreakdownRow shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.total;
      PriceBreakdownSummary total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new PriceBreakdownBinding(rootView, buyerProtection, item, serviceCost, shipping,
          total);
    }
    // For example, a missing total leaves id at R.id.total, giving a message that ends in
    // id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

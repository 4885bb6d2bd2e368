/*
 * Collects the legal text, its enclosing legalBlock, the noPrice text and the price text from the
 * saleability_price_widget layout into one object whose root is a LinearLayout. Callers get an
 * instance from inflate, which builds the tree, or from bind on a root they already hold; both
 * paths end in the same checks.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityPriceWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legal;

  @NonNull
  public final LinearLayout legalBlock;

  @NonNull
  public final TextView noPrice;

  @NonNull
  public final TextView price;

  private SaleabilityPriceWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView legal,
      @NonNull LinearLayout legalBlock, @NonNull TextView noPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.legal = legal;
    this.legalBlock = legalBlock;
    this.noPrice = noPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityPriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityPriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards, so the root picks up parent's layout params either
    // way; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.saleability_price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityPriceWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run legal, legalBlock, noPrice, price. If legal is present and legalBlock is absent,
    // the block breaks at the second step and the message names legalBlock, while noPrice and
    // price are never searched.
    missingId: {
      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.legalBlock;
      LinearLayout legalBlock = ViewBindings.findChildViewById(rootView, id);
      if (legalBlock == null) {
        break missingId;
      }

      id = R.id.noPrice;
      TextView noPrice = ViewBindings.findChildViewById(rootView, id);
      if (noPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Every field is non-null past this point, matching the NonNull annotations.
      return new SaleabilityPriceWidgetBinding((LinearLayout) rootView, legal, legalBlock, noPrice,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

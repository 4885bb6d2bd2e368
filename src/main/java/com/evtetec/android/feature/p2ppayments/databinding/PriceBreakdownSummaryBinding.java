/*
 * Binds the amount and label texts of the price_breakdown_summary layout. inflate adds the
 * layout's views into a required parent and binds that parent, which becomes the root; bind
 * accepts any tree holding both ids and throws if either is absent.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class PriceBreakdownSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView label;

  /**
   * Called only from bind, once both texts were found.
   */
  private PriceBreakdownSummaryBinding(@NonNull View rootView, @NonNull TextView amount,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the parameter instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attached right away because parent is non-null, so this binding's root is parent, not a new
    // view.
    inflater.inflate(R.layout.price_breakdown_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceBreakdownSummaryBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    missingId: {
      // amount is checked first, so if both ids are missing the message reports amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PriceBreakdownSummaryBinding(rootView, amount, label);
    }
    // With amount found and label missing, id is R.id.label and the message ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment_issuer_item layout, a LinearLayout root with one required TextView: inflate
 * never attaches during inflation, optionally adds the root to parent afterwards, and bind finds
 * the TextView by id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentIssuerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentIssuerItem;

  private PaymentIssuerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentIssuerItem) {
    this.rootView = rootView;
    this.paymentIssuerItem = paymentIssuerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIssuerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIssuerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_issuer_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIssuerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentIssuerItem;
      TextView paymentIssuerItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssuerItem == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; binding any other view type throws ClassCastException once
      // the TextView has been found.
      return new PaymentIssuerItemBinding((LinearLayout) rootView, paymentIssuerItem);
    }
    // Reports the id of the TextView lookup, the only lookup that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

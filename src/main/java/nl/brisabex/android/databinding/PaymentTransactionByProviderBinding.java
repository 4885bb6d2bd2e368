/*
 * Wraps the payment_transaction_by_provider layout, which exposes no child views. Its only use is
 * to return the LinearLayout root with the right type. inflate builds that root and optionally
 * adds it to a parent, and bind checks it and casts it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class PaymentTransactionByProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentTransactionByProviderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransactionByProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransactionByProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same result as the inflater's own
    // attach option. It also keeps the returned root as the new view instead of the parent.
    View root = inflater.inflate(R.layout.payment_transaction_by_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransactionByProviderBinding bind(@NonNull View rootView) {
    // This guard is needed because no child lookup runs before the cast, and a cast of null would
    // pass unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentTransactionByProviderBinding((LinearLayout) rootView);
  }
}

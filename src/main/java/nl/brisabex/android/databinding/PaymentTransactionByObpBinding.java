/*
 * Wraps the payment_transaction_by_obp layout, which has no bound child views. The binding only
 * gives typed access to its LinearLayout root through getRoot. inflate creates the view, attaches
 * it only on request, and passes it to bind.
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

public final class PaymentTransactionByObpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentTransactionByObpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTransactionByObpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransactionByObpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_transaction_by_obp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransactionByObpBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would be stored silently
    // instead of failing with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new PaymentTransactionByObpBinding((LinearLayout) rootView);
  }
}

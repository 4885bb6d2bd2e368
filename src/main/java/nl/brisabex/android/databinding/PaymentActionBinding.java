/*
 * Binds the payment_action layout: a FrameLayout root holding a MaterialButton. bind casts the
 * root first, then finds the button by id and builds the binding. rootView and paymentActionLayout
 * end up as the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class PaymentActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout paymentActionLayout;

  @NonNull
  public final MaterialButton paymentActionText;

  private PaymentActionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentActionLayout, @NonNull MaterialButton paymentActionText) {
    this.rootView = rootView;
    this.paymentActionLayout = paymentActionLayout;
    this.paymentActionText = paymentActionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it by hand.
   */
  @NonNull
  public static PaymentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.payment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the button is searched. The same object is cast again to become
    // rootView.
    FrameLayout paymentActionLayout = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one view is required, so paymentActionText is the only id the error message can name.
    missingId: {
      id = R.id.paymentActionText;
      MaterialButton paymentActionText = ViewBindings.findChildViewById(rootView, id);
      if (paymentActionText == null) {
        break missingId;
      }

      return new PaymentActionBinding((FrameLayout) rootView, paymentActionLayout, paymentActionText);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

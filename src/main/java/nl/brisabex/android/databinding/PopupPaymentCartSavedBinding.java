/*
 * Binds a small popup layout for a saved payment cart: a LinearLayout root with a single required
 * ImageView. inflate loads popup_payment_cart_saved, adds it to a parent only on request, and
 * passes the root to bind. bind fails with the resource name of the image view if it is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PopupPaymentCartSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child view this binding exposes. It is found by ID below the root, not taken from the
   * root.
   */
  @NonNull
  public final ImageView paymentCartSavedCloseView;

  private PopupPaymentCartSavedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentCartSavedCloseView) {
    this.rootView = rootView;
    this.paymentCartSavedCloseView = paymentCartSavedCloseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentCartSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentCartSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout_ attributes resolve against
    // that parent without attaching it.
    View root = inflater.inflate(R.layout.popup_payment_cart_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentCartSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block has a single exit to the error path. There, id can
    // only be R.id.paymentCartSavedCloseView.
    missingId: {
      id = R.id.paymentCartSavedCloseView;
      ImageView paymentCartSavedCloseView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCartSavedCloseView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the popup's root is not a LinearLayout.
      return new PopupPaymentCartSavedBinding((LinearLayout) rootView,
          paymentCartSavedCloseView);
    }
    // getResourceName returns a package:type/name string, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

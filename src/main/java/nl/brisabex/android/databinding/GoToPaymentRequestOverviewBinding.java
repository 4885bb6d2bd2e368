/*
 * Binds the go_to_payment_request_overview layout, a FrameLayout root that holds one
 * MaterialButton, and exposes the root under a second field name. Callers use the inflate methods
 * or pass an existing root to bind.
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

public final class GoToPaymentRequestOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its field name says TextView, but it is typed and cast as a MaterialButton.
   */
  @NonNull
  public final MaterialButton goToOverviewTextView;

  /**
   * The same object as rootView; bind assigns it from the root rather than through an id lookup.
   */
  @NonNull
  public final FrameLayout gotoPaymentRequestOverview;

  private GoToPaymentRequestOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton goToOverviewTextView,
      @NonNull FrameLayout gotoPaymentRequestOverview) {
    this.rootView = rootView;
    this.goToOverviewTextView = goToOverviewTextView;
    this.gotoPaymentRequestOverview = gotoPaymentRequestOverview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToPaymentRequestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToPaymentRequestOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens after inflation. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.go_to_payment_request_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToPaymentRequestOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Only the button lookup can break out of this block; the root needs no lookup because it is
    // the view passed in.
    missingId: {
      id = R.id.goToOverviewTextView;
      MaterialButton goToOverviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToOverviewTextView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException before the binding
      // is built.
      FrameLayout gotoPaymentRequestOverview = (FrameLayout) rootView;

      return new GoToPaymentRequestOverviewBinding((FrameLayout) rootView, goToOverviewTextView,
          gotoPaymentRequestOverview);
    }
    // Reached only when the button is missing; the message names its id in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

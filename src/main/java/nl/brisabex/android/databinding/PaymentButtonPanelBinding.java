/*
 * Binds three views of the payment_button_panel layout, which is inflated straight into a
 * caller-supplied parent rather than into a new root of its own. inflate requires that parent,
 * inflates into it and then binds the parent itself, so getRoot returns the container the caller
 * passed in. bind throws a NullPointerException naming the first required id it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentButtonPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final FrameLayout payButtonView;

  @NonNull
  public final FrameLayout postAdButtonView;

  private PaymentButtonPanelBinding(@NonNull View rootView, @NonNull TextView payButtonTextView,
      @NonNull FrameLayout payButtonView, @NonNull FrameLayout postAdButtonView) {
    this.rootView = rootView;
    this.payButtonTextView = payButtonTextView;
    this.payButtonView = payButtonView;
    this.postAdButtonView = postAdButtonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists; parent is checked explicitly despite the annotation and a null
   * fails with the message parent before anything is inflated.
   */
  @NonNull
  public static PaymentButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately.
    inflater.inflate(R.layout.payment_button_panel, parent);
    // Binds parent, not the inflated view, so the ids are searched among everything parent holds.
    return bind(parent);
  }

  @NonNull
  public static PaymentButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payButtonTextView;
      TextView payButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (payButtonTextView == null) {
        break missingId;
      }

      id = R.id.payButtonView;
      FrameLayout payButtonView = ViewBindings.findChildViewById(rootView, id);
      if (payButtonView == null) {
        break missingId;
      }

      id = R.id.postAdButtonView;
      FrameLayout postAdButtonView = ViewBindings.findChildViewById(rootView, id);
      if (postAdButtonView == null) {
        break missingId;
      }

      return new PaymentButtonPanelBinding(rootView, payButtonTextView, payButtonView,
          postAdButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

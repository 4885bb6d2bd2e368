/*
 * Binds the payment_methods_widget layout, which is inflated directly into a caller-supplied
 * parent: inflate requires that parent, inflates the layout into it and binds the parent itself,
 * so getRoot returns the caller's container. bind finds a title TextView, a design-system
 * FeedbackNotificationView and a LinearLayout container by id, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

import nl.brisabex.android.R;

public final class PaymentMethodsWidgetBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent inflate received, or
   * whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView normalPaymentMethodsTitle;

  @NonNull
  public final FeedbackNotificationView paymentFeedbackNotificationView;

  @NonNull
  public final LinearLayout paymentsMethodsContainer;

  private PaymentMethodsWidgetBinding(@NonNull View rootView,
      @NonNull TextView normalPaymentMethodsTitle,
      @NonNull FeedbackNotificationView paymentFeedbackNotificationView,
      @NonNull LinearLayout paymentsMethodsContainer) {
    this.rootView = rootView;
    this.normalPaymentMethodsTitle = normalPaymentMethodsTitle;
    this.paymentFeedbackNotificationView = paymentFeedbackNotificationView;
    this.paymentsMethodsContainer = paymentsMethodsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no detached overload; a null parent fails fast with the message parent before any
   * inflation.
   */
  @NonNull
  public static PaymentMethodsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content to parent as it inflates.
    inflater.inflate(R.layout.payment_methods_widget, parent);
    // bind receives parent, so lookups cover everything parent holds, not only this layout's
    // views.
    return bind(parent);
  }

  @NonNull
  public static PaymentMethodsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalPaymentMethodsTitle;
      TextView normalPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.paymentFeedbackNotificationView;
      FeedbackNotificationView paymentFeedbackNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeedbackNotificationView == null) {
        break missingId;
      }

      id = R.id.paymentsMethodsContainer;
      LinearLayout paymentsMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMethodsContainer == null) {
        break missingId;
      }

      return new PaymentMethodsWidgetBinding(rootView, normalPaymentMethodsTitle,
          paymentFeedbackNotificationView, paymentsMethodsContainer);
    }
    // id still holds the failing lookup's id here, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment activity layout, giving typed access to nine child views under a
 * RelativeLayout root. These include a bordered frame, a Compose host, a scroll view, payment
 * methods and summary widgets, a pay button panel, a no-data view and two text views. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves every child by
 * id in a fixed order before constructing the instance through the private constructor. If a child
 * is absent, bind stops there and throws a NullPointerException carrying that id's resource name;
 * a root of another type fails bind's cast.
 */
package com.evtetec.android.feature.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderFrameLayoutV2;
import com.evtetec.android.feature.payments.R;
import com.evtetec.android.feature.payments.view.PaymentNoDataView;
import com.evtetec.android.feature.payments.view.widget.PaymentButtonPanel;
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget;
import com.evtetec.android.feature.payments.view.widget.PaymentSummaryWidget;

public final class PaymentActivityBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderFrameLayoutV2 borderFrameLayoutV2;

  /**
   * A ComposeView found by id; bind only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView dialog;

  @NonNull
  public final TextView payingSafely;

  @NonNull
  public final PaymentNoDataView paymentNoDataView;

  @NonNull
  public final PaymentButtonPanel paymentOrderPayButton;

  @NonNull
  public final NestedScrollView paymentOrderScrollView;

  @NonNull
  public final TextView paymentRightOfWithdrawalText;

  @NonNull
  public final PaymentMethodsWidget paymentsMethods;

  @NonNull
  public final PaymentSummaryWidget summary;

  /**
   * Private; instances come only from bind, which passes all nine views after each has been found.
   */
  private PaymentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderFrameLayoutV2 borderFrameLayoutV2, @NonNull ComposeView dialog,
      @NonNull TextView payingSafely, @NonNull PaymentNoDataView paymentNoDataView,
      @NonNull PaymentButtonPanel paymentOrderPayButton,
      @NonNull NestedScrollView paymentOrderScrollView,
      @NonNull TextView paymentRightOfWithdrawalText, @NonNull PaymentMethodsWidget paymentsMethods,
      @NonNull PaymentSummaryWidget summary) {
    this.rootView = rootView;
    this.borderFrameLayoutV2 = borderFrameLayoutV2;
    this.dialog = dialog;
    this.payingSafely = payingSafely;
    this.paymentNoDataView = paymentNoDataView;
    this.paymentOrderPayButton = paymentOrderPayButton;
    this.paymentOrderScrollView = paymentOrderScrollView;
    this.paymentRightOfWithdrawalText = paymentRightOfWithdrawalText;
    this.paymentsMethods = paymentsMethods;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes layout params; attaching happens
    // through addView below, and attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null result ends the block. Example: if
    // dialog and summary are both missing, id holds R.id.dialog when the break happens, so only
    // dialog is named in the exception.
    missingId: {
      id = R.id.borderFrameLayoutV2;
      BorderFrameLayoutV2 borderFrameLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (borderFrameLayoutV2 == null) {
        break missingId;
      }

      id = R.id.dialog;
      ComposeView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.payingSafely;
      TextView payingSafely = ViewBindings.findChildViewById(rootView, id);
      if (payingSafely == null) {
        break missingId;
      }

      id = R.id.paymentNoDataView;
      PaymentNoDataView paymentNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataView == null) {
        break missingId;
      }

      id = R.id.paymentOrderPayButton;
      PaymentButtonPanel paymentOrderPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderPayButton == null) {
        break missingId;
      }

      id = R.id.paymentOrderScrollView;
      NestedScrollView paymentOrderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderScrollView == null) {
        break missingId;
      }

      id = R.id.paymentRightOfWithdrawalText;
      TextView paymentRightOfWithdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (paymentRightOfWithdrawalText == null) {
        break missingId;
      }

      id = R.id.paymentsMethods;
      PaymentMethodsWidget paymentsMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMethods == null) {
        break missingId;
      }

      id = R.id.summary;
      PaymentSummaryWidget summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded; a non-RelativeLayout root
      // throws a ClassCastException here.
      return new PaymentActivityBinding((RelativeLayout) rootView, borderFrameLayoutV2, dialog,
          payingSafely, paymentNoDataView, paymentOrderPayButton, paymentOrderScrollView,
          paymentRightOfWithdrawalText, paymentsMethods, summary);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment_method_ocp_widget layout's text, image, radio button and section views to
 * typed, non-null fields. Both inflate overloads create the layout detached, optionally add it to
 * parent, and pass the root to bind. bind finds six child views by id in a fixed order and takes
 * oneClickPaymentSection from the root itself instead of by id. The first id that cannot be found
 * ends bind with a NullPointerException naming it, and the constructor runs only when all lookups
 * succeed.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentMethodOcpWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneClickPaymentBlocked;

  @NonNull
  public final ImageView oneClickPaymentInfo;

  /**
   * Always the same object as rootView, so layout or visibility changes made through this field
   * affect the whole widget.
   */
  @NonNull
  public final LinearLayout oneClickPaymentSection;

  @NonNull
  public final ImageView paymentOrderItemImage;

  @NonNull
  public final TextView paymentOrderItemName;

  @NonNull
  public final RadioButton paymentOrderItemRadioButton;

  @NonNull
  public final TextView paymentOrderItemissuerName;

  /**
   * Receives the root twice, once as rootView and once as oneClickPaymentSection.
   */
  private PaymentMethodOcpWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneClickPaymentBlocked, @NonNull ImageView oneClickPaymentInfo,
      @NonNull LinearLayout oneClickPaymentSection, @NonNull ImageView paymentOrderItemImage,
      @NonNull TextView paymentOrderItemName,
      @NonNull RadioButton paymentOrderItemRadioButton,
      @NonNull TextView paymentOrderItemissuerName) {
    this.rootView = rootView;
    this.oneClickPaymentBlocked = oneClickPaymentBlocked;
    this.oneClickPaymentInfo = oneClickPaymentInfo;
    this.oneClickPaymentSection = oneClickPaymentSection;
    this.paymentOrderItemImage = paymentOrderItemImage;
    this.paymentOrderItemName = paymentOrderItemName;
    this.paymentOrderItemRadioButton = paymentOrderItemRadioButton;
    this.paymentOrderItemissuerName = paymentOrderItemissuerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodOcpWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodOcpWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent, so layout params for parent are applied; attaching
    // happens below only if requested.
    View root = inflater.inflate(R.layout.payment_method_ocp_widget, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodOcpWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oneClickPaymentBlocked;
      TextView oneClickPaymentBlocked = ViewBindings.findChildViewById(rootView, id);
      if (oneClickPaymentBlocked == null) {
        break missingId;
      }

      id = R.id.oneClickPaymentInfo;
      ImageView oneClickPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (oneClickPaymentInfo == null) {
        break missingId;
      }

      // The section is the root layout itself.
      LinearLayout oneClickPaymentSection = (LinearLayout) rootView;

      // No break can occur between the previous lookup and here, since the section step has no id;
      // a non-LinearLayout root fails at that step with ClassCastException instead.
      id = R.id.paymentOrderItemImage;
      ImageView paymentOrderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemImage == null) {
        break missingId;
      }

      id = R.id.paymentOrderItemName;
      TextView paymentOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemName == null) {
        break missingId;
      }

      id = R.id.paymentOrderItemRadioButton;
      RadioButton paymentOrderItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemRadioButton == null) {
        break missingId;
      }

      id = R.id.paymentOrderItemissuerName;
      TextView paymentOrderItemissuerName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemissuerName == null) {
        break missingId;
      }

      // This cast repeats the one made for the section, so once that earlier cast has succeeded it
      // cannot fail here.
      return new PaymentMethodOcpWidgetBinding((LinearLayout) rootView, oneClickPaymentBlocked,
          oneClickPaymentInfo, oneClickPaymentSection, paymentOrderItemImage, paymentOrderItemName,
          paymentOrderItemRadioButton, paymentOrderItemissuerName);
    }
    // Only the six looked-up views can be named here; a root of the wrong type never reaches this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

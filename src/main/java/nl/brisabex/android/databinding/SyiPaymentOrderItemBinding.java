/*
 * Binds the syi_payment_order_item layout: a LinearLayout root holding two ImageViews
 * (paymentOrderItemImage, paymentOrderItemOpenArrow), two TextViews (paymentOrderItemName,
 * paymentOrderItemissuerName) and a RadioButton. inflate builds the tree and passes it to bind.
 * bind resolves the five children one after another and constructs the instance only when all are
 * present. The constructor is private and called only from bind, so none of the fields of an
 * instance is null.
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

public final class SyiPaymentOrderItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentOrderItemImage;

  @NonNull
  public final TextView paymentOrderItemName;

  @NonNull
  public final ImageView paymentOrderItemOpenArrow;

  @NonNull
  public final RadioButton paymentOrderItemRadioButton;

  @NonNull
  public final TextView paymentOrderItemissuerName;

  private SyiPaymentOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentOrderItemImage, @NonNull TextView paymentOrderItemName,
      @NonNull ImageView paymentOrderItemOpenArrow,
      @NonNull RadioButton paymentOrderItemRadioButton,
      @NonNull TextView paymentOrderItemissuerName) {
    this.rootView = rootView;
    this.paymentOrderItemImage = paymentOrderItemImage;
    this.paymentOrderItemName = paymentOrderItemName;
    this.paymentOrderItemOpenArrow = paymentOrderItemOpenArrow;
    this.paymentOrderItemRadioButton = paymentOrderItemRadioButton;
    this.paymentOrderItemissuerName = paymentOrderItemissuerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiPaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiPaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in for inflation, but attachment is left to addView. Calling with
    // attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.syi_payment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiPaymentOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for the error. If both paymentOrderItemImage and
      // paymentOrderItemRadioButton are absent, the first miss breaks out, so only
      // paymentOrderItemImage is reported.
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

      id = R.id.paymentOrderItemOpenArrow;
      ImageView paymentOrderItemOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemOpenArrow == null) {
        break missingId;
      }

      id = R.id.paymentOrderItemRadioButton;
      RadioButton paymentOrderItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemRadioButton == null) {
        break missingId;
      }

      // This is the last lookup. If every other view exists but this one does not, id equals
      // R.id.paymentOrderItemissuerName at the break, and the exception message carries its
      // resource name.
      id = R.id.paymentOrderItemissuerName;
      TextView paymentOrderItemissuerName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderItemissuerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child lookup has succeeded, so a wrong
      // root type surfaces only for an otherwise complete layout.
      return new SyiPaymentOrderItemBinding((LinearLayout) rootView, paymentOrderItemImage,
          paymentOrderItemName, paymentOrderItemOpenArrow, paymentOrderItemRadioButton,
          paymentOrderItemissuerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seller verification layout, a LinearLayout root holding one LinearLayout and three
 * TextView children, to typed fields. inflate builds R.layout.seller_kyc_verification and passes
 * it to bind. bind looks up the four children in order and throws with the resource name of the
 * first one missing. Otherwise it builds the binding with the root also exposed as
 * sellerTrustIndicatorLayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SellerKycVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptsIdealPayment;

  @NonNull
  public final TextView sellerBankVerification;

  @NonNull
  public final TextView sellerContactIdVerification;

  @NonNull
  public final TextView sellerProfileVerification;

  /**
   * The same object as rootView, kept as a second reference to the root.
   */
  @NonNull
  public final LinearLayout sellerTrustIndicatorLayout;

  private SellerKycVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptsIdealPayment, @NonNull TextView sellerBankVerification,
      @NonNull TextView sellerContactIdVerification, @NonNull TextView sellerProfileVerification,
      @NonNull LinearLayout sellerTrustIndicatorLayout) {
    this.rootView = rootView;
    this.acceptsIdealPayment = acceptsIdealPayment;
    this.sellerBankVerification = sellerBankVerification;
    this.sellerContactIdVerification = sellerContactIdVerification;
    this.sellerProfileVerification = sellerProfileVerification;
    this.sellerTrustIndicatorLayout = sellerTrustIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.seller_kyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerKycVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and each one sets id before the search so that a break
      // reports the right view. If sellerContactIdVerification is missing, for example,
      // sellerProfileVerification is never looked up.
      id = R.id.acceptsIdealPayment;
      LinearLayout acceptsIdealPayment = ViewBindings.findChildViewById(rootView, id);
      if (acceptsIdealPayment == null) {
        break missingId;
      }

      id = R.id.sellerBankVerification;
      TextView sellerBankVerification = ViewBindings.findChildViewById(rootView, id);
      if (sellerBankVerification == null) {
        break missingId;
      }

      id = R.id.sellerContactIdVerification;
      TextView sellerContactIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (sellerContactIdVerification == null) {
        break missingId;
      }

      id = R.id.sellerProfileVerification;
      TextView sellerProfileVerification = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileVerification == null) {
        break missingId;
      }

      // The root itself fills this field and is not searched for, so it is never reported as
      // missing. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout sellerTrustIndicatorLayout = (LinearLayout) rootView;

      return new SellerKycVerificationBinding((LinearLayout) rootView, acceptsIdealPayment,
          sellerBankVerification, sellerContactIdVerification, sellerProfileVerification,
          sellerTrustIndicatorLayout);
    }
    // Reached only through a break, with id naming the first child that was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

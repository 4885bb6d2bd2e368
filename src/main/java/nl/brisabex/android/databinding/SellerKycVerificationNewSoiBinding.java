/*
 * Binds a seller verification layout that has the same four lookups as
 * SellerKycVerificationBinding plus a fifth, sellerProfileVerificationTopBorder. inflate builds
 * R.layout.seller_kyc_verification_new_soi and passes it to bind. bind looks up the five children
 * in order and throws with the resource name of the first one missing. The LinearLayout root is
 * exposed both as the root and as sellerTrustIndicatorLayout.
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

public final class SellerKycVerificationNewSoiBinding implements ViewBinding {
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
   * Typed as a plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View sellerProfileVerificationTopBorder;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout sellerTrustIndicatorLayout;

  private SellerKycVerificationNewSoiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptsIdealPayment, @NonNull TextView sellerBankVerification,
      @NonNull TextView sellerContactIdVerification, @NonNull TextView sellerProfileVerification,
      @NonNull View sellerProfileVerificationTopBorder,
      @NonNull LinearLayout sellerTrustIndicatorLayout) {
    this.rootView = rootView;
    this.acceptsIdealPayment = acceptsIdealPayment;
    this.sellerBankVerification = sellerBankVerification;
    this.sellerContactIdVerification = sellerContactIdVerification;
    this.sellerProfileVerification = sellerProfileVerification;
    this.sellerProfileVerificationTopBorder = sellerProfileVerificationTopBorder;
    this.sellerTrustIndicatorLayout = sellerTrustIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerKycVerificationNewSoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerKycVerificationNewSoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seller_kyc_verification_new_soi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerKycVerificationNewSoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are set and checked one at a time in this fixed order, and the first null breaks
      // out. The throw then names that view, and later views are not checked.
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

      // This is the last and only extra required lookup. If it is missing, id holds
      // R.id.sellerProfileVerificationTopBorder and the message names it, even though the other
      // four views were found.
      id = R.id.sellerProfileVerificationTopBorder;
      View sellerProfileVerificationTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileVerificationTopBorder == null) {
        break missingId;
      }

      // The root is cast and not searched for, so it cannot fail the missing-id check. It can
      // still throw ClassCastException if the root is not a LinearLayout.
      LinearLayout sellerTrustIndicatorLayout = (LinearLayout) rootView;

      return new SellerKycVerificationNewSoiBinding((LinearLayout) rootView, acceptsIdealPayment,
          sellerBankVerification, sellerContactIdVerification, sellerProfileVerification,
          sellerProfileVerificationTopBorder, sellerTrustIndicatorLayout);
    }
    // The int id is converted to its full resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

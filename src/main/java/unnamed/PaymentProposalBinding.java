/*
 * View binding for the payment proposal layout. It inflates the layout, then resolves each
 * required child by ID into a typed public field. Three included blocks (amount, text and progress
 * bar) are wrapped in their own nested bindings. inflate always delegates to bind, which either
 * returns a fully populated binding or throws naming the first missing view, so no field is left
 * null. The root must be a RelativeLayout, because bind casts it to one.
 */
package unnamed;

import com.evtetec.android.feature.shipping.databinding.ProgressBarBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget;
import com.evtetec.android.feature.p2ppayments.view.ShippingSelectorWidget;
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;

public final class PaymentProposalBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final BuyerProtectionWidget buyerProtectionWidget;

  @NonNull
  public final MaterialButton confirmAction;

  /**
   * Nested binding for an included layout rather than a plain view; that binding's own bind
   * resolves the included layout's children.
   */
  @NonNull
  public final PaymentRequestAmountBinding paymentAmountBlock;

  @NonNull
  public final PaymentByObpTextBinding paymentByObpText;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ShippingSelectorWidget shippingSelectorWidget;

  @NonNull
  public final TermsAndConditionsWidget termsAndConditions;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ConstraintLayout totalAmountBlock;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final TextViewWithSizedDrawable totalAmountServiceCost;

  /**
   * Private so that instances come only from bind, which passes every argument non-null once all
   * its lookups have succeeded.
   */
  private PaymentProposalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull BuyerProtectionWidget buyerProtectionWidget,
      @NonNull MaterialButton confirmAction, @NonNull PaymentRequestAmountBinding paymentAmountBlock,
      @NonNull PaymentByObpTextBinding paymentByObpText, @NonNull ProgressBarBinding progressBar,
      @NonNull ShippingSelectorWidget shippingSelectorWidget,
      @NonNull TermsAndConditionsWidget termsAndConditions, @NonNull TextView totalAmount,
      @NonNull ConstraintLayout totalAmountBlock, @NonNull TextView totalAmountLabel,
      @NonNull TextViewWithSizedDrawable totalAmountServiceCost) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.buyerProtectionWidget = buyerProtectionWidget;
    this.confirmAction = confirmAction;
    this.paymentAmountBlock = paymentAmountBlock;
    this.paymentByObpText = paymentByObpText;
    this.progressBar = progressBar;
    this.shippingSelectorWidget = shippingSelectorWidget;
    this.termsAndConditions = termsAndConditions;
    this.totalAmount = totalAmount;
    this.totalAmountBlock = totalAmountBlock;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountServiceCost = totalAmountServiceCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root itself rather than the parent; the
    // root is attached by hand below. When parent is non-null, it still supplies the root's layout
    // params.
    View root = inflater.inflate(ResourceIds9.Layout2.make_payment_proposal_components, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProposalBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the view that was not
    // found. Lookups run in this fixed order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = ResourceIds9.Id.bottomPanel;
      LinearLayoutCompat bottomPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIds9.Id.buyerProtectionWidget;
      BuyerProtectionWidget buyerProtectionWidget = (BuyerProtectionWidget) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidget == null) {
        break missingId;
      }

      id = ResourceIds9.Id.confirmAction;
      MaterialButton confirmAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmAction == null) {
        break missingId;
      }

      id = ResourceIds9.Id.paymentAmountBlock;
      View paymentAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBlock == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which can throw on its own missing
      // children before this method goes on.
      PaymentRequestAmountBinding binding_paymentAmountBlock = PaymentRequestAmountBinding.bind(paymentAmountBlock);

      id = ResourceIds9.Id.paymentByObpText;
      View paymentByObpText = ViewBindings.findChildViewById(rootView, id);
      if (paymentByObpText == null) {
        break missingId;
      }
      PaymentByObpTextBinding binding_paymentByObpText = PaymentByObpTextBinding.bind(paymentByObpText);

      id = ResourceIds9.Id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = ResourceIds9.Id.shippingSelectorWidget;
      ShippingSelectorWidget shippingSelectorWidget = (ShippingSelectorWidget) ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorWidget == null) {
        break missingId;
      }

      id = ResourceIds9.Id.termsAndConditions;
      TermsAndConditionsWidget termsAndConditions = (TermsAndConditionsWidget) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = ResourceIds9.Id.totalAmount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = ResourceIds9.Id.totalAmountBlock;
      ConstraintLayout totalAmountBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountBlock == null) {
        break missingId;
      }

      id = ResourceIds9.Id.totalAmountLabel;
      TextView totalAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = ResourceIds9.Id.totalAmountServiceCost;
      TextViewWithSizedDrawable totalAmountServiceCost = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountServiceCost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new PaymentProposalBinding((RelativeLayout) rootView, bottomPanel,
          buyerProtectionWidget, confirmAction, binding_paymentAmountBlock, binding_paymentByObpText,
          binding_progressBar, shippingSelectorWidget, termsAndConditions, totalAmount,
          totalAmountBlock, totalAmountLabel, totalAmountServiceCost);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

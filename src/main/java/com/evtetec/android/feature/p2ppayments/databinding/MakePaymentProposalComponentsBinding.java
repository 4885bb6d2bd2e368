/*
 * Holds typed references to a payment form: a bottom panel with a confirm button, custom
 * buyer-protection, shipping-selector and terms widgets, total-amount rows, and three nested
 * bindings for the amount block, the paymentByObpText child and the progress bar, all under a
 * RelativeLayout root. bind resolves the children in a fixed order and builds each nested binding
 * as soon as its container child is found. The first missing id ends the lookup with a
 * NullPointerException naming it. inflate creates the layout detached, adds it to a parent only on
 * request, then binds it.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.p2ppayments.R;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget;
import com.evtetec.android.feature.p2ppayments.view.ShippingSelectorWidget;

import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;
import nl.brisabex.android.databinding.ButteryProgressBarBinding;
import nl.brisabex.android.databinding.PaymentTransactionByProviderBinding;

public final class MakePaymentProposalComponentsBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a root of any other type throws
   * ClassCastException there.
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
   * Nested binding built on the paymentAmountBlock child, so its views are looked up under that
   * child.
   */
  @NonNull
  public final PaymentRequestAmountBinding paymentAmountBlock;

  /**
   * Nested bindings from the nl.brisabex.android.databinding package, each built on its own child
   * of this root.
   */
  @NonNull
  public final PaymentTransactionByProviderBinding paymentByObpText;

  @NonNull
  public final ButteryProgressBarBinding progressBar;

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

  /**
   * A view class from the design-system utils package; findChildViewById's result is assigned to
   * this type, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final TextViewWithSizedDrawable totalAmountServiceCost;

  private MakePaymentProposalComponentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomPanel,
      @NonNull BuyerProtectionWidget buyerProtectionWidget, @NonNull MaterialButton confirmAction,
      @NonNull PaymentRequestAmountBinding paymentAmountBlock,
      @NonNull PaymentTransactionByProviderBinding paymentByObpText,
      @NonNull ButteryProgressBarBinding progressBar,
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
  public static MakePaymentProposalComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePaymentProposalComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding to parent is left to the flag below, and parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.make_payment_proposal_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePaymentProposalComponentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the one
    // that failed.
    int id;
    // A null lookup breaks out of this block, skipping the rest, including nested binds not yet
    // run.
    missingId: {
      id = R.id.bottomPanel;
      LinearLayoutCompat bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.buyerProtectionWidget;
      BuyerProtectionWidget buyerProtectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidget == null) {
        break missingId;
      }

      id = R.id.confirmAction;
      MaterialButton confirmAction = ViewBindings.findChildViewById(rootView, id);
      if (confirmAction == null) {
        break missingId;
      }

      id = R.id.paymentAmountBlock;
      // Fetched as a plain View because the nested binding decides the child's type.
      View paymentAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBlock == null) {
        break missingId;
      }
      // Throws its own missing-view exception if the amount block lacks a required child, before
      // the later lookups here run.
      PaymentRequestAmountBinding binding_paymentAmountBlock = PaymentRequestAmountBinding.bind(paymentAmountBlock);

      id = R.id.paymentByObpText;
      View paymentByObpText = ViewBindings.findChildViewById(rootView, id);
      if (paymentByObpText == null) {
        break missingId;
      }
      PaymentTransactionByProviderBinding binding_paymentByObpText = PaymentTransactionByProviderBinding.bind(paymentByObpText);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ButteryProgressBarBinding binding_progressBar = ButteryProgressBarBinding.bind(progressBar);

      id = R.id.shippingSelectorWidget;
      ShippingSelectorWidget shippingSelectorWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorWidget == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TermsAndConditionsWidget termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountBlock;
      ConstraintLayout totalAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountBlock == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountServiceCost;
      TextViewWithSizedDrawable totalAmountServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountServiceCost == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to RelativeLayout at this
      // point.
      return new MakePaymentProposalComponentsBinding((RelativeLayout) rootView, bottomPanel,
          buyerProtectionWidget, confirmAction, binding_paymentAmountBlock, binding_paymentByObpText,
          binding_progressBar, shippingSelectorWidget, termsAndConditions, totalAmount,
          totalAmountBlock, totalAmountLabel, totalAmountServiceCost);
    }
    // Example: if progressBar is absent, id still equals R.id.progressBar, so the exception
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

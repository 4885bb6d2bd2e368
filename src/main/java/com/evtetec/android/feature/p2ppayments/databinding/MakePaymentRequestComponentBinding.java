/*
 * Wraps an inflated payment request layout whose root is a RelativeLayout and holds typed
 * references to eight named descendants, so callers never repeat view lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, and bind finds each
 * child by id. For three included sub-layouts, bind hands the found view to that layout's own bind
 * so their children are resolved as well. Every field is final and set once, and if any expected
 * id is absent bind throws instead of returning a partial binding.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;
import com.evtetec.android.feature.p2ppayments.view.AddressSelectorWidget;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionSellerWidget;
import com.evtetec.android.feature.p2ppayments.view.ShippingSelectorWidget;

import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;
import nl.brisabex.android.databinding.ButteryProgressBarBinding;
import nl.brisabex.android.databinding.PaymentTransactionByProviderBinding;

public final class MakePaymentRequestComponentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AddressSelectorWidget addressSelectorWidget;

    @NonNull
    public final BuyerProtectionSellerWidget buyerProtectionWidget;

    @NonNull
    public final MaterialButton confirmAction;

    /**
     * A nested binding, not a view: its own root is reached through getRoot(), and its fields
     * expose the amount layout's children.
     */
    @NonNull
    public final PaymentRequestAmountBinding paymentAmountBlock;

    /**
     * A nested binding for an included layout, built by that class's bind from the view found
     * under this id.
     */
    @NonNull
    public final PaymentTransactionByProviderBinding paymentByObpText;

    @NonNull
    public final ButteryProgressBarBinding progressBar;

    @NonNull
    public final ShippingSelectorWidget shippingSelectorWidget;

    @NonNull
    public final TermsAndConditionsWidget termsAndConditionsWidget;

    private MakePaymentRequestComponentBinding(@NonNull RelativeLayout rootView,
            @NonNull AddressSelectorWidget addressSelectorWidget,
            @NonNull BuyerProtectionSellerWidget buyerProtectionWidget,
            @NonNull MaterialButton confirmAction, @NonNull PaymentRequestAmountBinding paymentAmountBlock,
            @NonNull PaymentTransactionByProviderBinding paymentByObpText,
            @NonNull ButteryProgressBarBinding progressBar,
            @NonNull ShippingSelectorWidget shippingSelectorWidget,
            @NonNull TermsAndConditionsWidget termsAndConditionsWidget) {
        this.rootView = rootView;
        this.addressSelectorWidget = addressSelectorWidget;
        this.buyerProtectionWidget = buyerProtectionWidget;
        this.confirmAction = confirmAction;
        this.paymentAmountBlock = paymentAmountBlock;
        this.paymentByObpText = paymentByObpText;
        this.progressBar = progressBar;
        this.shippingSelectorWidget = shippingSelectorWidget;
        this.termsAndConditionsWidget = termsAndConditionsWidget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakePaymentRequestComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakePaymentRequestComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. With true, inflate would return parent instead of the inflated root that bind
        // needs, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.make_payment_request_component, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakePaymentRequestComponentBinding bind(@NonNull View rootView) {
        // Each missing child leaves the loop with its id set, for the error message below.
        int id;
        // A complete set of lookups returns from inside this block and never reaches the throw.
        // The first absent view breaks out, so only its id is reported even if later views are
        // also absent.
        missingId: {
            id = R.id.addressSelectorWidget;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no view has this id.
            AddressSelectorWidget addressSelectorWidget = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectorWidget == null) {
                break missingId;
            }

            id = R.id.buyerProtectionWidget;
            BuyerProtectionSellerWidget buyerProtectionWidget = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidget == null) {
                break missingId;
            }

            id = R.id.confirmAction;
            MaterialButton confirmAction = ViewBindings.findChildViewById(rootView, id);
            if (confirmAction == null) {
                break missingId;
            }

            id = R.id.paymentAmountBlock;
            View paymentAmountBlock = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountBlock == null) {
                break missingId;
            }
            // The nested bind checks its own children and throws its own error, so a failure here
            // names an id inside the amount layout rather than paymentAmountBlock.
            PaymentRequestAmountBinding binding_paymentAmountBlock = PaymentRequestAmountBinding.bind(paymentAmountBlock);

            id = R.id.paymentByObpText;
            View paymentByObpText = ViewBindings.findChildViewById(rootView, id);
            if (paymentByObpText == null) {
                break missingId;
            }
            // Same pattern as the amount block: the included view was found, and its internal
            // checks now run in the nested class.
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

            id = R.id.termsAndConditionsWidget;
            TermsAndConditionsWidget termsAndConditionsWidget = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsWidget == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout. It
            // runs only after all eight lookups have succeeded.
            return new MakePaymentRequestComponentBinding((RelativeLayout) rootView,
                    addressSelectorWidget, buyerProtectionWidget, confirmAction,
                    binding_paymentAmountBlock, binding_paymentByObpText, binding_progressBar,
                    shippingSelectorWidget, termsAndConditionsWidget);
        }
        // getResourceName returns the id's full package:type/entry name. For example, if
        // confirmAction were absent, id would hold R.id.confirmAction and the message would end in
        // id/confirmAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

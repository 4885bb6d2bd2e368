/*
 * Binds the checkout screen, whose root must be a ScrollView. It holds the payment rows, address
 * rows, shipping widget, price breakdown, terms widget, pay button and progress bar. bind resolves
 * all fourteen children and wraps the included payment-by-OBP layout in its own binding. If any
 * required view is missing, it throws before a binding exists. Both inflate overloads inflate the
 * layout as a standalone root and pass that root to bind. Attaching the root to a parent is
 * optional and happens only before binding.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.p2ppayments.R;
import com.evtetec.android.feature.p2ppayments.view.BankVerificationToggle;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget;
import com.evtetec.android.feature.p2ppayments.view.CheckoutHeader;
import com.evtetec.android.feature.p2ppayments.view.CheckoutShippingWidget;
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown;

import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;

public final class CheckoutActivityBinding implements ViewBinding {
    /**
     * This is typed as ScrollView because bind casts the root to that type. The binding belongs to
     * a layout whose top element is a scroll container.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BankVerificationToggle bankVerification;

    @NonNull
    public final BuyerProtectionWidget buyerProtectionWidget;

    @NonNull
    public final CheckoutHeader header;

    @NonNull
    public final HzCtaRow homeAddress;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final HzCtaRow payment;

    /**
     * Not a view but a nested binding for the included layout. Reach its inner views through its
     * fields, not through this object's root.
     */
    @NonNull
    public final PaymentByObpBinding paymentByObp;

    @NonNull
    public final TextView personalDataExplanation;

    @NonNull
    public final PriceBreakdown priceBreakdown;

    @NonNull
    public final ButteryProgressBar progressBar;

    @NonNull
    public final TextView sepaInfoLink;

    @NonNull
    public final HzCtaRow servicePoint;

    @NonNull
    public final CheckoutShippingWidget shippingWidget;

    @NonNull
    public final TermsAndConditionsWidget termsAndConditions;

    private CheckoutActivityBinding(@NonNull ScrollView rootView, @NonNull BankVerificationToggle bankVerification,
            @NonNull BuyerProtectionWidget buyerProtectionWidget, @NonNull CheckoutHeader header,
            @NonNull HzCtaRow homeAddress, @NonNull MaterialButton payButton, @NonNull HzCtaRow payment,
            @NonNull PaymentByObpBinding paymentByObp, @NonNull TextView personalDataExplanation,
            @NonNull PriceBreakdown priceBreakdown, @NonNull ButteryProgressBar progressBar,
            @NonNull TextView sepaInfoLink, @NonNull HzCtaRow servicePoint,
            @NonNull CheckoutShippingWidget shippingWidget, @NonNull TermsAndConditionsWidget termsAndConditions) {
        this.rootView = rootView;
        this.bankVerification = bankVerification;
        this.buyerProtectionWidget = buyerProtectionWidget;
        this.header = header;
        this.homeAddress = homeAddress;
        this.payButton = payButton;
        this.payment = payment;
        this.paymentByObp = paymentByObp;
        this.personalDataExplanation = personalDataExplanation;
        this.priceBreakdown = priceBreakdown;
        this.progressBar = progressBar;
        this.sepaInfoLink = sepaInfoLink;
        this.servicePoint = servicePoint;
        this.shippingWidget = shippingWidget;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Checks every required id in declaration order and stops at the first null, with id naming
     * the missing view. For example, a layout without sepaInfoLink breaks after eleven lookups,
     * and the message names that id. servicePoint, shippingWidget and termsAndConditions are never
     * searched in that case.
     */
    @NonNull
    public static CheckoutActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bankVerification;
            BankVerificationToggle bankVerification = ViewBindings.findChildViewById(rootView, id);
            if (bankVerification == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidget;
            BuyerProtectionWidget buyerProtectionWidget = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidget == null) {
                break missingId;
            }
            id = R.id.header;
            CheckoutHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.homeAddress;
            HzCtaRow homeAddress = ViewBindings.findChildViewById(rootView, id);
            if (homeAddress == null) {
                break missingId;
            }
            id = R.id.payButton;
            MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.payment;
            HzCtaRow payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }
            // The included layout is found first as a plain View by its include id. Only then is
            // it passed to PaymentByObpBinding.bind, which resolves its children.
            id = R.id.paymentByObp;
            View paymentByObp = ViewBindings.findChildViewById(rootView, id);
            if (paymentByObp == null) {
                break missingId;
            }
            PaymentByObpBinding binding_paymentByObp = PaymentByObpBinding.bind(paymentByObp);
            // The id is reassigned only after the nested binding is built, so a failure in a later
            // lookup still reports the correct outer view.
            id = R.id.personalDataExplanation;
            TextView personalDataExplanation = ViewBindings.findChildViewById(rootView, id);
            if (personalDataExplanation == null) {
                break missingId;
            }
            id = R.id.priceBreakdown;
            PriceBreakdown priceBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (priceBreakdown == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sepaInfoLink;
            TextView sepaInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (sepaInfoLink == null) {
                break missingId;
            }
            id = R.id.servicePoint;
            HzCtaRow servicePoint = ViewBindings.findChildViewById(rootView, id);
            if (servicePoint == null) {
                break missingId;
            }
            id = R.id.shippingWidget;
            CheckoutShippingWidget shippingWidget = ViewBindings.findChildViewById(rootView, id);
            if (shippingWidget == null) {
                break missingId;
            }
            id = R.id.termsAndConditions;
            TermsAndConditionsWidget termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }
            // The cast runs only after all lookups succeed. A root of another view type passes
            // every null check but fails here with a ClassCastException.
            return new CheckoutActivityBinding((ScrollView) rootView, bankVerification, buyerProtectionWidget, header, homeAddress, payButton, payment, binding_paymentByObp, personalDataExplanation, priceBreakdown, progressBar, sepaInfoLink, servicePoint, shippingWidget, termsAndConditions);
        }
        // This line runs only after a break. The resource name of the last attempted id becomes
        // part of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Produces a detached hierarchy, for example for a screen's content view, by delegating with
     * no parent and no attachment.
     */
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return CheckoutActivityBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the checkout layout and binds its root. A true attachToParent requires a non-null
     * parent, because the code calls parent.addView on it directly.
     */
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation, even when a parent is given. The parent
        // only supplies layout parameters here, and the root keeps the ScrollView type that bind
        // casts to.
        View rootView = inflater.inflate(R.layout.checkout_activity, parent, false);
        // Adding the root afterwards makes the attach optional while the binding's root remains
        // the inflated ScrollView rather than the parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return CheckoutActivityBinding.bind(rootView);
    }
}

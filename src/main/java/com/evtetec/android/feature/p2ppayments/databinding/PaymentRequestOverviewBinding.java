/*
 * Binds the payment request overview layout: a help button, its container, and two included
 * sub-layouts, each wrapped by its own binding class. bind looks up each child by id and passes
 * the two included views to PaymentByObpBinding.bind and
 * PaymentRequestOverviewComponentsBinding.bind. It builds the object only when all four lookups
 * and both nested binds succeed. Unlike the other bindings here, the root is kept as a plain View,
 * so nothing is cast at the top level.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;

public final class PaymentRequestOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton helpAndInfo;

    @NonNull
    public final LinearLayout helpAndInfoContainer;

    /**
     * PaymentByObpBinding.bind casts the found view to LinearLayout, so this included layout must
     * keep a LinearLayout root.
     */
    @NonNull
    public final PaymentByObpBinding obpServiceIndicator;

    /**
     * A nested binding whose own child checks run inside
     * PaymentRequestOverviewComponentsBinding.bind during this class's bind.
     */
    @NonNull
    public final PaymentRequestOverviewComponentsBinding paymentRequestOverviewComponents;

    private PaymentRequestOverviewBinding(@NonNull View rootView,
            @NonNull MaterialButton helpAndInfo, @NonNull LinearLayout helpAndInfoContainer,
            @NonNull PaymentByObpBinding obpServiceIndicator,
            @NonNull PaymentRequestOverviewComponentsBinding paymentRequestOverviewComponents) {
        this.rootView = rootView;
        this.helpAndInfo = helpAndInfo;
        this.helpAndInfoContainer = helpAndInfoContainer;
        this.obpServiceIndicator = obpServiceIndicator;
        this.paymentRequestOverviewComponents = paymentRequestOverviewComponents;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives layout params but returns the inflated
        // root itself, which bind requires.
        View root = inflater.inflate(R.layout.payment_request_overview, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestOverviewBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // Lookups run in field order. The nested bind for obpServiceIndicator runs before
        // paymentRequestOverviewComponents is searched, so a failure there stops the rest.
        missingId: {
            id = R.id.helpAndInfo;
            MaterialButton helpAndInfo = ViewBindings.findChildViewById(rootView, id);
            if (helpAndInfo == null) {
                break missingId;
            }

            id = R.id.helpAndInfoContainer;
            LinearLayout helpAndInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (helpAndInfoContainer == null) {
                break missingId;
            }

            id = R.id.obpServiceIndicator;
            View obpServiceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (obpServiceIndicator == null) {
                break missingId;
            }
            // An exception from this nested bind passes straight out; it is not caught and turned
            // into the message built below.
            PaymentByObpBinding binding_obpServiceIndicator = PaymentByObpBinding.bind(obpServiceIndicator);

            id = R.id.paymentRequestOverviewComponents;
            View paymentRequestOverviewComponents = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestOverviewComponents == null) {
                break missingId;
            }
            PaymentRequestOverviewComponentsBinding binding_paymentRequestOverviewComponents = PaymentRequestOverviewComponentsBinding.bind(paymentRequestOverviewComponents);

            // rootView is passed without a cast, matching the View field type.
            return new PaymentRequestOverviewBinding(rootView, helpAndInfo, helpAndInfoContainer,
                    binding_obpServiceIndicator, binding_paymentRequestOverviewComponents);
        }
        // Reached only through break, when id names the single lookup that returned null. For
        // example, it holds R.id.helpAndInfoContainer when the button was found but its container
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

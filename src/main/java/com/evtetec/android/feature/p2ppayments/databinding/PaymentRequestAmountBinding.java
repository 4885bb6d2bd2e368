/*
 * Binds the payment amount layout: a LinearLayout root holding two EditText inputs, several
 * TextViews and an inner RelativeLayout, exposed as final fields. inflate creates the tree and
 * calls bind, which resolves each child by id and passes them all to the private constructor.
 * MakePaymentRequestComponentBinding calls bind on its included amount view, so an exception
 * thrown here surfaces through that caller's bind too. The class holds references only; it adds no
 * listeners or input rules.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class PaymentRequestAmountBinding implements ViewBinding {
    /**
     * The same object as paymentAmountBlock: both refer to the inflated LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountSeparator;

    /**
     * One of two separate EditText fields. Reading, parsing or validating their text is left
     * entirely to callers.
     */
    @NonNull
    public final EditText centsAmountEditText;

    @NonNull
    public final RelativeLayout costOfItemLayout;

    @NonNull
    public final TextView euroSign;

    @NonNull
    public final EditText eurosAmountEditText;

    @NonNull
    public final TextView invalidRequestAmountTextView;

    @NonNull
    public final LinearLayout paymentAmountBlock;

    @NonNull
    public final TextView paymentAmountExplanationView;

    @NonNull
    public final TextView paymentAmountTitleView;

    private PaymentRequestAmountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountSeparator, @NonNull EditText centsAmountEditText,
            @NonNull RelativeLayout costOfItemLayout, @NonNull TextView euroSign,
            @NonNull EditText eurosAmountEditText, @NonNull TextView invalidRequestAmountTextView,
            @NonNull LinearLayout paymentAmountBlock,
            @NonNull TextView paymentAmountExplanationView,
            @NonNull TextView paymentAmountTitleView) {
        this.rootView = rootView;
        this.amountSeparator = amountSeparator;
        this.centsAmountEditText = centsAmountEditText;
        this.costOfItemLayout = costOfItemLayout;
        this.euroSign = euroSign;
        this.eurosAmountEditText = eurosAmountEditText;
        this.invalidRequestAmountTextView = invalidRequestAmountTextView;
        this.paymentAmountBlock = paymentAmountBlock;
        this.paymentAmountExplanationView = paymentAmountExplanationView;
        this.paymentAmountTitleView = paymentAmountTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container until it is added
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout root
        // instead of parent.
        View root = inflater.inflate(R.layout.payment_request_amount, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestAmountBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // Nine fields are filled from eight id lookups plus the root itself. The first absent id
        // ends the block and is the only one reported.
        missingId: {
            id = R.id.amountSeparator;
            // findChildViewById looks only below rootView and returns null if no descendant has
            // this id.
            TextView amountSeparator = ViewBindings.findChildViewById(rootView, id);
            if (amountSeparator == null) {
                break missingId;
            }

            id = R.id.centsAmountEditText;
            EditText centsAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (centsAmountEditText == null) {
                break missingId;
            }

            id = R.id.costOfItemLayout;
            RelativeLayout costOfItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (costOfItemLayout == null) {
                break missingId;
            }

            id = R.id.euroSign;
            TextView euroSign = ViewBindings.findChildViewById(rootView, id);
            if (euroSign == null) {
                break missingId;
            }

            id = R.id.eurosAmountEditText;
            EditText eurosAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (eurosAmountEditText == null) {
                break missingId;
            }

            id = R.id.invalidRequestAmountTextView;
            TextView invalidRequestAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (invalidRequestAmountTextView == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, since findChildViewById looks
            // only below rootView and would not find the root by its own id. No break follows, so
            // id keeps its previous value but is never reported from this step.
            LinearLayout paymentAmountBlock = (LinearLayout) rootView;

            id = R.id.paymentAmountExplanationView;
            TextView paymentAmountExplanationView = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountExplanationView == null) {
                break missingId;
            }

            id = R.id.paymentAmountTitleView;
            TextView paymentAmountTitleView = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountTitleView == null) {
                break missingId;
            }

            // The first argument and the paymentAmountBlock argument are the same root view.
            return new PaymentRequestAmountBinding((LinearLayout) rootView, amountSeparator,
                    centsAmountEditText, costOfItemLayout, euroSign, eurosAmountEditText,
                    invalidRequestAmountTextView, paymentAmountBlock,
                    paymentAmountExplanationView, paymentAmountTitleView);
        }
        // If euroSign were absent, id would hold R.id.euroSign and the message would end in
        // id/euroSign, even though the three earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

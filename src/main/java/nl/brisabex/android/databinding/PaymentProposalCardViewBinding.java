/*
 * Binds the payment proposal card, a CardView that combines a MaterialButton with three nested
 * bindings: amount breakdown, proposal header and transaction-by-provider. bind walks the ids in a
 * fixed order and binds each included layout at once through its own bind. It stops at the first
 * missing view with a NullPointerException naming it. PaymentProposalBinding gets its instance of
 * this class by calling bind on its paymentProposalCardView container.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_proposal_card_view} to variables.
 */
public final class PaymentProposalCardViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same binding type that PaymentRequestCardViewBinding uses for its paymentAmountLayout, so
     * both cards expose the amount breakdown through the same fields.
     */
    @NonNull
    public final PaymentAmountBreakdownBinding paymentAmountLayout;

    @NonNull
    public final PaymentProposalHeaderBinding paymentProposalHeaderLayout;

    /**
     * Held as a plain view, because no nested binding wraps it.
     */
    @NonNull
    public final MaterialButton primaryActionView;

    @NonNull
    public final PaymentTransactionByProviderBinding transactionByProviderLayout;

    /**
     * Private, so instances come only from bind once every child is resolved.
     */
    private PaymentProposalCardViewBinding(@NonNull CardView rootView,
            @NonNull PaymentAmountBreakdownBinding paymentAmountLayout,
            @NonNull PaymentProposalHeaderBinding paymentProposalHeaderLayout,
            @NonNull MaterialButton primaryActionView,
            @NonNull PaymentTransactionByProviderBinding transactionByProviderLayout) {
        this.rootView = rootView;
        this.paymentAmountLayout = paymentAmountLayout;
        this.paymentProposalHeaderLayout = paymentProposalHeaderLayout;
        this.primaryActionView = primaryActionView;
        this.transactionByProviderLayout = transactionByProviderLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentProposalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: no container layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentProposalCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params. With attachToParent true and a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.payment_proposal_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentProposalCardViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several views are
            // missing: the first one in this sequence wins.
            id = R.id.paymentAmountLayout;
            View paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountLayout == null) {
                break missingId;
            }
            PaymentAmountBreakdownBinding binding_paymentAmountLayout = PaymentAmountBreakdownBinding.bind(paymentAmountLayout);

            id = R.id.paymentProposalHeaderLayout;
            View paymentProposalHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentProposalHeaderLayout == null) {
                break missingId;
            }
            PaymentProposalHeaderBinding binding_paymentProposalHeaderLayout = PaymentProposalHeaderBinding.bind(paymentProposalHeaderLayout);

            id = R.id.primaryActionView;
            // The lookup returns the view already typed as MaterialButton, so unlike its siblings
            // there is no nested bind step.
            MaterialButton primaryActionView = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionView == null) {
                break missingId;
            }

            id = R.id.transactionByProviderLayout;
            View transactionByProviderLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionByProviderLayout == null) {
                break missingId;
            }
            PaymentTransactionByProviderBinding binding_transactionByProviderLayout = PaymentTransactionByProviderBinding.bind(transactionByProviderLayout);

            // Throws ClassCastException if the root is not a CardView.
            return new PaymentProposalCardViewBinding((CardView) rootView,
                    binding_paymentAmountLayout, binding_paymentProposalHeaderLayout,
                    primaryActionView, binding_transactionByProviderLayout);
        }
        // Reached only by a break. With the amount and header layouts present but
        // primaryActionView absent, id is R.id.primaryActionView and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the payment proposal header layout, whose RelativeLayout root holds a single TextView for
 * the header message. With only one child, no labeled block is needed: bind checks that view and
 * throws at once if it is absent. PaymentProposalCardViewBinding builds this binding from its
 * paymentProposalHeaderLayout container.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_proposal_header} to variables.
 */
public final class PaymentProposalHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference, and non-null in any constructed binding.
     */
    @NonNull
    public final TextView paymentProposalHeaderMessage;

    private PaymentProposalHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView paymentProposalHeaderMessage) {
        this.rootView = rootView;
        this.paymentProposalHeaderMessage = paymentProposalHeaderMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentProposalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentProposalHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToParent true with a null parent fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.payment_proposal_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentProposalHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.paymentProposalHeaderMessage;
        TextView paymentProposalHeaderMessage = ViewBindings.findChildViewById(rootView, id);
        if (paymentProposalHeaderMessage == null) {
            // Turns the id into its resource name so the message names the view, in
            // package:id/paymentProposalHeaderMessage form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a RelativeLayout.
        return new PaymentProposalHeaderBinding((RelativeLayout) rootView,
                paymentProposalHeaderMessage);
    }
}

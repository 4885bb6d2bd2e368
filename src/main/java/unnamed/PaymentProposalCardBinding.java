/*
 * View binding for a CardView layout holding an amount section, a header section, a primary
 * MaterialButton and a provider section. bind looks up the four required children in a fixed
 * order, binds the three nested sections through their own binding classes, and throws on the
 * first one missing. inflate creates the layout, optionally adds it to a parent, and delegates to
 * bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public final class PaymentProposalCardBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final PaymentAmountBinding paymentAmountLayout;

    @NonNull
    public final PaymentProposalHeaderBinding paymentProposalHeaderLayout;

    @NonNull
    public final MaterialButton primaryActionView;

    @NonNull
    public final TransactionByProviderBinding transactionByProviderLayout;

    private PaymentProposalCardBinding(@NonNull CardView rootView, @NonNull PaymentAmountBinding paymentAmountLayout, @NonNull PaymentProposalHeaderBinding paymentProposalHeaderLayout, @NonNull MaterialButton primaryActionView, @NonNull TransactionByProviderBinding transactionByProviderLayout) {
        this.rootView = rootView;
        this.paymentAmountLayout = paymentAmountLayout;
        this.paymentProposalHeaderLayout = paymentProposalHeaderLayout;
        this.primaryActionView = primaryActionView;
        this.transactionByProviderLayout = transactionByProviderLayout;
    }

    @NonNull
    public static PaymentProposalCardBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one.
        int id = R2.ViewIds.paymentAmountLayout;
        View amountView = ViewBindings.findChildViewById(rootView, id);
        // Each lookup is nested under the previous success, so the constructor is reached only
        // when all four views exist; any null falls straight through to the throw below.
        if (amountView != null) {
            // The nested binding is made as soon as its root is found, so a failure inside
            // PaymentAmountBinding.bind surfaces before the later ids are checked.
            PaymentAmountBinding amountBinding = PaymentAmountBinding.bind(amountView);
            // id is reassigned before each lookup; if the header is missing, id still holds
            // paymentProposalHeaderLayout when the throw runs, so the message names that view.
            id = R2.ViewIds.paymentProposalHeaderLayout;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                PaymentProposalHeaderBinding headerBinding = PaymentProposalHeaderBinding.bind(headerView);
                id = R2.ViewIds.primaryActionView;
                // The cast requires the view with this id to be a MaterialButton.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (materialButton != null) {
                    id = R2.ViewIds.transactionByProviderLayout;
                    View providerView = ViewBindings.findChildViewById(rootView, id);
                    if (providerView != null) {
                        // The provider section is bound inline as the last step, and the root must
                        // be a CardView for this cast.
                        return new PaymentProposalCardBinding((CardView) rootView, amountBinding, headerBinding, materialButton, TransactionByProviderBinding.bind(providerView));
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentProposalCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout params from the XML root are not applied and the card stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentProposalCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false takes layout params from the parent without adding the
        // view; the optional add is done separately below.
        View inflate = layoutInflater.inflate(R2.Layouts.payment_proposal_card_view, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

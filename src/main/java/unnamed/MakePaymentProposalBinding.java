/*
 * View binding for the make-payment-proposal layout, whose root holds one nested payment proposal
 * component. Both inflate overloads end in bind. bind looks the nested view up by ID and binds it
 * with its own binding class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MakePaymentProposalBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PaymentProposalBinding makePaymentProposalComponents;

    @NonNull
    public static MakePaymentProposalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MakePaymentProposalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attach set to false even when z is true. The parent still supplies layout
        // params, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(PaymentProposalResources.Layout.make_payment_proposal, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must not be null, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private MakePaymentProposalBinding(@NonNull View view, @NonNull PaymentProposalBinding paymentProposalBinding) {
        this.rootView = view;
        this.makePaymentProposalComponents = paymentProposalBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MakePaymentProposalBinding bind(@NonNull View view) {
        int id = PaymentProposalResources.Id.makePaymentProposalComponents;
        // Searches only the direct children of the root view.
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            return new MakePaymentProposalBinding(view, PaymentProposalBinding.bind(findChildViewById));
        }
        // A missing child is reported by its resource name, such as the package:id/name form,
        // rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds the payment proposal chat row, a LinearLayout holding a date-time header, a left
 * timestamp, a timestamp with state and the proposal card. Each of the four is kept as its own
 * nested binding rather than a plain view. bind finds each included container by id and passes it
 * straight to that child binding's bind, which checks the child's inner views in turn. A missing
 * view at either level ends in NullPointerException, so a partial binding is never returned.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_proposal} to variables.
 */
public final class PaymentProposalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the included header; its inner views are reached through this binding's
     * own fields.
     */
    @NonNull
    public final ChatDateTimeHeaderBinding chatDateTimeHeader;

    @NonNull
    public final ChatMessageTimestampBinding chatMessageTimestampLeft;

    @NonNull
    public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;

    @NonNull
    public final PaymentProposalCardViewBinding paymentProposalCardView;

    /**
     * Called only from bind, once all four nested bindings exist.
     */
    private PaymentProposalBinding(@NonNull LinearLayout rootView,
            @NonNull ChatDateTimeHeaderBinding chatDateTimeHeader,
            @NonNull ChatMessageTimestampBinding chatMessageTimestampLeft,
            @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
            @NonNull PaymentProposalCardViewBinding paymentProposalCardView) {
        this.rootView = rootView;
        this.chatDateTimeHeader = chatDateTimeHeader;
        this.chatMessageTimestampLeft = chatMessageTimestampLeft;
        this.chatMessageTimestampWithState = chatMessageTimestampWithState;
        this.paymentProposalCardView = paymentProposalCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentProposalBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for use without a container; the root is neither given layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentProposalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below on request and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.payment_proposal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentProposalBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.chatDateTimeHeader;
            // Each child binding is built right after its container is found. A view missing
            // inside the header is therefore reported before a later sibling such as
            // chatMessageTimestampLeft is even looked up.
            View chatDateTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (chatDateTimeHeader == null) {
                break missingId;
            }
            ChatDateTimeHeaderBinding binding_chatDateTimeHeader = ChatDateTimeHeaderBinding.bind(chatDateTimeHeader);

            id = R.id.chatMessageTimestampLeft;
            View chatMessageTimestampLeft = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageTimestampLeft == null) {
                break missingId;
            }
            ChatMessageTimestampBinding binding_chatMessageTimestampLeft = ChatMessageTimestampBinding.bind(chatMessageTimestampLeft);

            id = R.id.chatMessageTimestampWithState;
            View chatMessageTimestampWithState = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageTimestampWithState == null) {
                break missingId;
            }
            ChatMessageTimestampWithStateBinding binding_chatMessageTimestampWithState = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestampWithState);

            id = R.id.paymentProposalCardView;
            View paymentProposalCardView = ViewBindings.findChildViewById(rootView, id);
            if (paymentProposalCardView == null) {
                break missingId;
            }
            PaymentProposalCardViewBinding binding_paymentProposalCardView = PaymentProposalCardViewBinding.bind(paymentProposalCardView);

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new PaymentProposalBinding((LinearLayout) rootView, binding_chatDateTimeHeader,
                    binding_chatMessageTimestampLeft, binding_chatMessageTimestampWithState,
                    binding_paymentProposalCardView);
        }
        // id holds the last value assigned before the break, e.g. R.id.paymentProposalCardView
        // when the first three containers were found. A failure inside a nested bind throws from
        // that bind and never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

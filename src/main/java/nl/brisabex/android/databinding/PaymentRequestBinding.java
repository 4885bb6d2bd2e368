/*
 * Binds the payment request chat row. It has the same shape as the proposal row: a LinearLayout
 * with a date-time header, a left timestamp, a timestamp with state and, here, the request card.
 * All four are held as nested bindings. bind resolves each container by id and immediately binds
 * it, so lookups run depth-first: one child's inner views are checked before the next sibling. The
 * first missing view anywhere aborts with NullPointerException.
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
 * Class to represent binding values of {@link R.layout#payment_request} to variables.
 */
public final class PaymentRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The header and both timestamp bindings use the same types as PaymentProposalBinding, so rows
     * of both kinds expose them identically.
     */
    @NonNull
    public final ChatDateTimeHeaderBinding chatDateTimeHeader;

    @NonNull
    public final ChatMessageTimestampBinding chatMessageTimestampLeft;

    @NonNull
    public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;

    @NonNull
    public final PaymentRequestCardViewBinding paymentRequestCardView;

    /**
     * Called only from bind after all nested bindings succeeded.
     */
    private PaymentRequestBinding(@NonNull LinearLayout rootView,
            @NonNull ChatDateTimeHeaderBinding chatDateTimeHeader,
            @NonNull ChatMessageTimestampBinding chatMessageTimestampLeft,
            @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
            @NonNull PaymentRequestCardViewBinding paymentRequestCardView) {
        this.rootView = rootView;
        this.chatDateTimeHeader = chatDateTimeHeader;
        this.chatMessageTimestampLeft = chatMessageTimestampLeft;
        this.chatMessageTimestampWithState = chatMessageTimestampWithState;
        this.paymentRequestCardView = paymentRequestCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shorthand: the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root. Attaching
        // afterwards requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.payment_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.chatDateTimeHeader;
            // If this container is missing, id already holds R.id.chatDateTimeHeader when the
            // break jumps to the error.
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

            id = R.id.paymentRequestCardView;
            View paymentRequestCardView = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestCardView == null) {
                break missingId;
            }
            // Any view missing inside the request card makes PaymentRequestCardViewBinding.bind
            // throw its own error naming the inner id; this method's message is not produced then.
            PaymentRequestCardViewBinding binding_paymentRequestCardView = PaymentRequestCardViewBinding.bind(paymentRequestCardView);

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PaymentRequestBinding((LinearLayout) rootView, binding_chatDateTimeHeader,
                    binding_chatMessageTimestampLeft, binding_chatMessageTimestampWithState,
                    binding_paymentRequestCardView);
        }
        // The resource name of the id set just before the break; e.g. missing
        // chatMessageTimestampWithState gives a message ending in
        // package:id/chatMessageTimestampWithState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_box_payment_status_bar.xml` layout.
 */
public final class ChatBoxPaymentStatusBarBinding implements ViewBinding {
    /**
     * The root view of the `chat_box_payment_status_bar.xml` layout, that being a {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The payment status bar shown when not paid, `paymentStatusBarNotPaid`.
     */
    @NonNull
    public final LinearLayout paymentStatusBarNotPaid;

    /**
     * The payment status bar shown when paid, `paymentStatusBarPaid`.
     */
    @NonNull
    public final LinearLayout paymentStatusBarPaid;

    /**
     * The link in the paid payment status bar, `paymentStatusBarPaidLink`.
     */
    @NonNull
    public final TextView paymentStatusBarPaidLink;

    /**
     * The title in the paid payment status bar, `paymentStatusBarPaidTitle`.
     */
    @NonNull
    public final TextView paymentStatusBarPaidTitle;

    /**
     * Only bind calls this, after all four child lookups succeed. Both status bars are bound
     * together whatever the payment state, so both views must exist in the layout.
     */
    private ChatBoxPaymentStatusBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout paymentStatusBarNotPaid,
            @NonNull LinearLayout paymentStatusBarPaid,
            @NonNull TextView paymentStatusBarPaidLink,
            @NonNull TextView paymentStatusBarPaidTitle
    ) {
        this.rootView = rootView;
        this.paymentStatusBarNotPaid = paymentStatusBarNotPaid;
        this.paymentStatusBarPaid = paymentStatusBarPaid;
        this.paymentStatusBarPaidLink = paymentStatusBarPaidLink;
        this.paymentStatusBarPaidTitle = paymentStatusBarPaidTitle;
    }

    /**
     * Returns the root view associated with this class.
     *
     * @return
     *      The root view scope, that being a {@code LinearLayout}.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Associates an existing {@code ChatBoxPaymentStatusBarBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root {@link View} providing the scope.
     * @return
     *      A {@link ChatBoxPaymentStatusBarBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBoxPaymentStatusBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order, and the first child not found is the one reported. The root
        // is not cast until every lookup has passed.
        missingId: {
            id = R.id.paymentStatusBarNotPaid;
            LinearLayout paymentStatusBarNotPaid = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarNotPaid == null) {
                break missingId;
            }

            id = R.id.paymentStatusBarPaid;
            LinearLayout paymentStatusBarPaid = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaid == null) {
                break missingId;
            }

            id = R.id.paymentStatusBarPaidLink;
            TextView paymentStatusBarPaidLink = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaidLink == null) {
                break missingId;
            }

            id = R.id.paymentStatusBarPaidTitle;
            TextView paymentStatusBarPaidTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaidTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups, so a missing view is
            // reported before a wrongly typed root would throw ClassCastException.
            return new ChatBoxPaymentStatusBarBinding((LinearLayout) rootView,
                    paymentStatusBarNotPaid, paymentStatusBarPaid, paymentStatusBarPaidLink,
                    paymentStatusBarPaidTitle);
        }
        // Reached only through a break. The message names the resource of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code chat_box_payment_status_bar.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_payment_status_bar.xml} layout.
     *
     * @return
     *      A {@link ChatBoxPaymentStatusBarBinding} instance inflated over {@code inflater}.
     *
     * @see ChatBoxPaymentStatusBarBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ChatBoxPaymentStatusBarBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent and no attachment, so the caller must attach the returned root
        // and give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code chat_box_payment_status_bar.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_payment_status_bar.xml} layout.
     * @param parent
     *      The parent of the {@code chat_box_payment_status_bar.xml} layout.
     * @param attachToParent
     *      {@code true} to attach the new layout to the parent hierarchy, {@code false} otherwise.
     *
     * @return
     *      A {@link ChatBoxPaymentStatusBarBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBoxPaymentStatusBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout's LinearLayout root instead of
        // parent. Only that root passes the cast in bind.
        View root = inflater.inflate(R.layout.chat_box_payment_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the payment request card. Its CardView root holds five nested bindings (overview link,
 * payment action, amount breakdown, status and transaction-by-provider) plus a
 * FeedbackNotificationView banner held directly. bind resolves the six ids in a fixed order,
 * binding each included layout as soon as it is found. It throws NullPointerException at the first
 * missing view, so callers either get every reference or none. PaymentRequestBinding obtains this
 * binding through its paymentRequestCardView container.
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

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_request_card_view} to variables.
 */
public final class PaymentRequestCardViewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the cast in bind requires it to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final GoToPaymentRequestOverviewBinding gotoPaymentRequestOverview;

    @NonNull
    public final PaymentActionBinding paymentActionLayout;

    @NonNull
    public final PaymentAmountBreakdownBinding paymentAmountLayout;

    /**
     * Built from the child with id paymentStatusLayout. That child is also the root of
     * PaymentStatusBinding, whose own paymentStatusLayout field therefore equals its root.
     */
    @NonNull
    public final PaymentStatusBinding paymentStatusLayout;

    /**
     * The only direct view in this card; the rest are nested bindings.
     */
    @NonNull
    public final FeedbackNotificationView shippingAwarenessBanner;

    /**
     * Same binding type as the transactionByProviderLayout of PaymentProposalCardViewBinding,
     * bound from a child with the same id.
     */
    @NonNull
    public final PaymentTransactionByProviderBinding transactionByProviderLayout;

    /**
     * Private, so an instance exists only after bind has resolved all six children.
     */
    private PaymentRequestCardViewBinding(@NonNull CardView rootView,
            @NonNull GoToPaymentRequestOverviewBinding gotoPaymentRequestOverview,
            @NonNull PaymentActionBinding paymentActionLayout,
            @NonNull PaymentAmountBreakdownBinding paymentAmountLayout,
            @NonNull PaymentStatusBinding paymentStatusLayout,
            @NonNull FeedbackNotificationView shippingAwarenessBanner,
            @NonNull PaymentTransactionByProviderBinding transactionByProviderLayout) {
        this.rootView = rootView;
        this.gotoPaymentRequestOverview = gotoPaymentRequestOverview;
        this.paymentActionLayout = paymentActionLayout;
        this.paymentAmountLayout = paymentAmountLayout;
        this.paymentStatusLayout = paymentStatusLayout;
        this.shippingAwarenessBanner = shippingAwarenessBanner;
        this.transactionByProviderLayout = transactionByProviderLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shorthand, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.payment_request_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestCardViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            // The six lookups run in this order, and the first missing one determines the reported
            // id; later ones are never searched.
            id = R.id.gotoPaymentRequestOverview;
            View gotoPaymentRequestOverview = ViewBindings.findChildViewById(rootView, id);
            if (gotoPaymentRequestOverview == null) {
                break missingId;
            }
            GoToPaymentRequestOverviewBinding binding_gotoPaymentRequestOverview = GoToPaymentRequestOverviewBinding.bind(gotoPaymentRequestOverview);

            id = R.id.paymentActionLayout;
            View paymentActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentActionLayout == null) {
                break missingId;
            }
            PaymentActionBinding binding_paymentActionLayout = PaymentActionBinding.bind(paymentActionLayout);

            id = R.id.paymentAmountLayout;
            View paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountLayout == null) {
                break missingId;
            }
            PaymentAmountBreakdownBinding binding_paymentAmountLayout = PaymentAmountBreakdownBinding.bind(paymentAmountLayout);

            id = R.id.paymentStatusLayout;
            View paymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusLayout == null) {
                break missingId;
            }
            // Fails inside PaymentStatusBinding.bind, with that class's message, if
            // paymentOptionMenuIcon or paymentStatusMessage is absent, or with ClassCastException
            // if this container is not a RelativeLayout.
            PaymentStatusBinding binding_paymentStatusLayout = PaymentStatusBinding.bind(paymentStatusLayout);

            id = R.id.shippingAwarenessBanner;
            // The lookup result is typed directly as FeedbackNotificationView; there is no nested
            // bind step for the banner.
            FeedbackNotificationView shippingAwarenessBanner = ViewBindings.findChildViewById(rootView, id);
            if (shippingAwarenessBanner == null) {
                break missingId;
            }

            id = R.id.transactionByProviderLayout;
            View transactionByProviderLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionByProviderLayout == null) {
                break missingId;
            }
            PaymentTransactionByProviderBinding binding_transactionByProviderLayout = PaymentTransactionByProviderBinding.bind(transactionByProviderLayout);

            // Throws ClassCastException if the root is not a CardView.
            return new PaymentRequestCardViewBinding((CardView) rootView,
                    binding_gotoPaymentRequestOverview, binding_paymentActionLayout,
                    binding_paymentAmountLayout, binding_paymentStatusLayout,
                    shippingAwarenessBanner, binding_transactionByProviderLayout);
        }
        // Runs only after a break; for example, if the banner is absent, id is
        // R.id.shippingAwarenessBanner and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

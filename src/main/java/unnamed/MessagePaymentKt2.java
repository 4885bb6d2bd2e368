/*
 * Null-safe getters that read payment data from a chat Message by walking attachment, payment
 * proposal, costs and shipping. Any link in that chain may be null. When one is, the numeric
 * getters return 0, the object getters return null and the boolean checks return false.
 * toPaymentRelatedCosts gathers several of these values into one PaymentRelatedCosts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.p2ppayments.Escrow;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import com.evtetec.android.core.datamodel.p2ppayments.Shipping;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

import nl.brisabex.android.datamodel.chat.Attachment;
import nl.brisabex.android.datamodel.chat.Message;

public final class MessagePaymentKt2 {
    /**
     * Root of every lookup here: a message without an attachment has no proposal.
     */
    private static final PaymentProposal getPaymentProposal(Message message) {
        Attachment attachment = message.getAttachment();
        if (attachment != null) {
            return attachment.getPaymentProposal();
        }
        return null;
    }

    /**
     * Costs are reached only through the proposal, so a missing attachment or proposal gives null.
     */
    private static final PaymentCosts getCosts(Message message) {
        PaymentProposal paymentProposal = getPaymentProposal(message);
        if (paymentProposal != null) {
            return paymentProposal.getCosts();
        }
        return null;
    }

    /**
     * Reads buyer from the service cost. It returns 0 when costs or their service part is missing,
     * which is the same value as a present buyer cost of 0.
     */
    public static final long getBuyerServiceCost(@NonNull Message message) {
        ServiceCost service;
        long buyer;
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentCosts costs = getCosts(message);
        if (costs == null || (service = costs.getService()) == null) {
            return 0L;
        }
        buyer = service.getBuyer();
        return buyer;
    }

    /**
     * Returns an int, unlike the long cost getters. It gives 0 when there is no proposal or no
     * buyer protection.
     */
    public static final int getBuyerProtectionCost(@NonNull Message message) {
        Escrow buyerProtection;
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentProposal paymentProposal = getPaymentProposal(message);
        return (paymentProposal == null || (buyerProtection = paymentProposal.getBuyerProtection()) == null) ? 0 : buyerProtection.getCost();
    }

    /**
     * Item cost from the proposal's costs, or 0 when the message has no costs.
     */
    public static final long getItemCost(@NonNull Message message) {
        long item;
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentCosts costs = getCosts(message);
        if (costs == null) {
            return 0L;
        }
        item = costs.getItem();
        return item;
    }

    @Nullable
    public static final Shipping getShipping(@NonNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentProposal paymentProposal = getPaymentProposal(message);
        if (paymentProposal != null) {
            return paymentProposal.getShipping();
        }
        return null;
    }

    /**
     * Goes through getShipping, so null results from a missing attachment, proposal, shipping or
     * service.
     */
    @Nullable
    public static final ShippingService getShippingService(@NonNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Shipping shipping = getShipping(message);
        if (shipping != null) {
            return shipping.getService();
        }
        return null;
    }

    /**
     * Returns 0 when no shipping service is found, the same value as a service whose cost is 0.
     */
    public static final long getShippingCost(@NonNull Message message) {
        ShippingService shippingService;
        long cost;
        Intrinsics.checkNotNullParameter(message, "<this>");
        shippingService = getShippingService(message);
        if (shippingService == null) {
            return 0L;
        }
        cost = shippingService.getCost();
        return cost;
    }

    /**
     * True exactly when a buyer protection object is present, whatever its cost; a protection
     * costing 0 still counts.
     */
    public static final boolean isBuyerProtection(@NonNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentProposal paymentProposal = getPaymentProposal(message);
        return (paymentProposal != null ? paymentProposal.getBuyerProtection() : null) != null;
    }

    /**
     * Shipping counts only when the service has a carrier id that is neither null nor of length 0.
     */
    public static final boolean isShipping(@NonNull Message message) {
        ShippingService shippingService;
        String str = null;
        Intrinsics.checkNotNullParameter(message, "<this>");
        shippingService = getShippingService(message);
        if (shippingService != null) {
            str = shippingService.getCarrierId();
        }
        return !(str == null || str.length() == 0);
    }

    @Nullable
    public static final ServiceCost getServiceCost(@NonNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        PaymentCosts costs = getCosts(message);
        if (costs != null) {
            return costs.getService();
        }
        return null;
    }

    @NonNull
    public static final PaymentRelatedCosts toPaymentRelatedCosts(@NonNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        // Item cost, shipping service, service cost and buyer protection cost are each read
        // separately, so the attachment chain is walked once per value.
        return new PaymentRelatedCosts(getItemCost(message), getShippingService(message), getServiceCost(message), getBuyerProtectionCost(message), null, 16, null);
    }
}

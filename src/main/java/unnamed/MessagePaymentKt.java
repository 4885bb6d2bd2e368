/*
 * Read-only accessors that pull payment details out of a chat message. They follow the chain from
 * message to attachment to payment request, and then to buyer protection, costs or the shipping
 * service. Every accessor restarts from the message through the private getPaymentRequest. A
 * missing link anywhere in the chain yields null for object and status results, 0 for amounts, 0.0
 * for the percentage and false for the status checks. toPaymentRelatedCosts gathers these results
 * into one PaymentRelatedCosts value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.p2ppayments.Escrow;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

import nl.brisabex.android.datamodel.chat.Attachment;
import nl.brisabex.android.datamodel.chat.Message;

@SourceDebugInfo( "SMAP\nMessageExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageExtensions.kt\nnl/brisabex/android/chat/payment/request/MessageExtensionsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n" )
public final class MessagePaymentKt {
    @Nullable
    public static final Escrow getBuyerProtection(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        Escrow buyerProtection;
        if (paymentRequest != null) {
            buyerProtection = paymentRequest.getBuyerProtection();
        }
        else {
            buyerProtection = null;
        }
        return buyerProtection;
    }

    /**
     * Returns null both when there is no buyer protection and when getAccepted itself returns
     * null, so callers cannot tell the two cases apart.
     */
    @Nullable
    public static final Boolean getBuyerProtectionAcceptedAcceptedByBuyer(@NonNull final Message message) {
        final Escrow buyerProtection = getBuyerProtection(message);
        Boolean accepted;
        if (buyerProtection != null) {
            accepted = buyerProtection.getAccepted();
        }
        else {
            accepted = null;
        }
        return accepted;
    }

    /**
     * True only when the request carries buyer protection, a shipping service is present and
     * ShippingServiceKt.isPickup reports that service is not a pickup.
     */
    public static final boolean getBuyerProtectionAllowedBySeller(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        return (paymentRequest != null ? paymentRequest.buyerProtection : null) != null
                && !ShippingServiceKt.isPickup(getShippingService(message)) && getShippingService(message) != null;
    }

    /**
     * Reads the protection cost whether or not the buyer accepted it, and returns 0 when there is
     * no protection.
     */
    public static final int getBuyerProtectionCost(@NonNull final Message message) {
        final Escrow buyerProtection = getBuyerProtection(message);
        int cost;
        if (buyerProtection != null) {
            cost = buyerProtection.getCost();
        }
        else {
            cost = 0;
        }
        return cost;
    }

    /**
     * Both the payment request and its buyer protection must be present; otherwise the result is
     * 0.0.
     */
    public static final double getBuyerProtectionPercentage(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        if (paymentRequest != null) {
            final Escrow buyerProtection = paymentRequest.getBuyerProtection();
            if (buyerProtection != null) {
                return buyerProtection.getCostPercentage();
            }
        }
        return 0.0;
    }

    /**
     * Returns the buyer's share of the service cost, or 0 when the service cost or any earlier
     * link is missing. getSellerServiceCost does the same for the seller's share.
     */
    public static final long getBuyerServiceCost(@NonNull final Message message) {
        final ServiceCost serviceCost = getServiceCost(message);
        long buyer;
        if (serviceCost != null) {
            buyer = serviceCost.getBuyer();
        }
        else {
            buyer = 0L;
        }
        return buyer;
    }

    /**
     * Returns 0 when either the request or its costs are missing.
     */
    public static final long getItemCost(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        if (paymentRequest != null) {
            final PaymentCosts costs = paymentRequest.getCosts();
            if (costs != null) {
                return costs.getItem();
            }
        }
        return 0L;
    }

    /**
     * Single entry point into the chain. A message without an attachment, or an attachment without
     * a payment request, gives null.
     */
    private static final PaymentRequest getPaymentRequest(final Message message) {
        final Attachment attachment = message.getAttachment();
        PaymentRequest paymentRequest;
        if (attachment != null) {
            paymentRequest = attachment.getPaymentRequest();
        }
        else {
            paymentRequest = null;
        }
        return paymentRequest;
    }

    @Nullable
    public static final String getPaymentStatus(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        String status;
        if (paymentRequest != null) {
            status = paymentRequest.getStatus();
        }
        else {
            status = null;
        }
        return status;
    }

    public static final long getSellerServiceCost(@NonNull final Message message) {
        final ServiceCost serviceCost = getServiceCost(message);
        long seller;
        if (serviceCost != null) {
            seller = serviceCost.getSeller();
        }
        else {
            seller = 0L;
        }
        return seller;
    }

    /**
     * The service cost sits under the request's costs, so both the request and its costs must
     * exist.
     */
    @Nullable
    public static final ServiceCost getServiceCost(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        if (paymentRequest != null) {
            final PaymentCosts costs = paymentRequest.getCosts();
            if (costs != null) {
                return costs.getService();
            }
        }
        return null;
    }

    /**
     * Returns 0 when no shipping service is set, which also covers a message with no payment
     * request.
     */
    public static final long getShippingCost(@NonNull final Message message) {
        final ShippingService shippingService = getShippingService(message);
        long cost;
        if (shippingService != null) {
            cost = shippingService.getCost();
        }
        else {
            cost = 0L;
        }
        return cost;
    }

    @Nullable
    public static final ShippingService getShippingService(@NonNull final Message message) {
        final PaymentRequest paymentRequest = getPaymentRequest(message);
        ShippingService shippingService;
        if (paymentRequest != null) {
            shippingService = paymentRequest.getShippingService();
        }
        else {
            shippingService = null;
        }
        return shippingService;
    }

    /**
     * The status must equal PAID or RESERVED exactly, including case. A null status matches
     * neither, so the result is false.
     */
    public static final boolean isPaymentStatusPaidOrReserved(@NonNull final Message message) {
        final String paymentStatus = getPaymentStatus(message);
        boolean b = true;
        if (!Intrinsics.areEqual(paymentStatus, "PAID") && !Intrinsics.areEqual(paymentStatus, "RESERVED")) {
            b = false;
        }
        return b;
    }

    /**
     * A null status gives false.
     */
    public static final boolean isPaymentStatusReserved(@NonNull final Message message) {
        return Intrinsics.areEqual(getPaymentStatus(message), "RESERVED");
    }

    @NonNull
    public static final PaymentRelatedCosts toPaymentRelatedCosts(@NonNull final Message message) {
        // Each getter walks the chain from the message again, so these are separate reads of the
        // same attachment.
        final long itemCost = getItemCost(message);
        final ShippingService shippingService = getShippingService(message);
        final ServiceCost serviceCost = getServiceCost(message);
        final int buyerProtectionCost = getBuyerProtectionCost(message);
        // The protection cost only counts once the buyer has accepted it
        int intValue;
        if (Intrinsics.areEqual(getBuyerProtectionAcceptedAcceptedByBuyer(message), Boolean.TRUE)) {
            intValue = buyerProtectionCost;
        }
        else {
            intValue = 0;
        }
        // Example: item cost 1500, protection cost 300 and an accepted flag of null give a
        // protection amount of 0, while an accepted flag of TRUE gives 300. The shipping service
        // and service cost pass through as objects and may be null.
        return new PaymentRelatedCosts(itemCost, shippingService, serviceCost, intValue, getPaymentStatus(message));
    }
}

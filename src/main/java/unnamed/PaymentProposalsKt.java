package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.p2ppayments.DeliveryMethod;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal;
import com.evtetec.android.core.datamodel.p2ppayments.Shipping;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

public final class PaymentProposalsKt {
    /**
     * Missing costs count as an item cost of 0.
     */
    public static final long getItemCost(@NonNull PaymentProposal paymentProposal) {
        Intrinsics.checkNotNullParameter(paymentProposal, "<this>");
        PaymentCosts costs = paymentProposal.getCosts();
        if (costs != null) {
            return costs.getItem();
        }
        return 0;
    }

    public static final boolean isPickup(@NonNull PaymentProposal paymentProposal) {
        Intrinsics.checkNotNullParameter(paymentProposal, "<this>");
        return paymentProposal.getDeliveryMethod() == DeliveryMethod.PICKUP;
    }

    /**
     * True for the shipping method when no shipping info or service is present, or when the
     * service does not support the shipping option.
     */
    public static final boolean isSelfShipping(@NonNull PaymentProposal paymentProposal) {
        Intrinsics.checkNotNullParameter(paymentProposal, "<this>");
        if (paymentProposal.getDeliveryMethod() != DeliveryMethod.SHIPPING) {
            return false;
        }
        Shipping shipping = paymentProposal.getShipping();
        if (shipping == null) {
            return true;
        }
        ShippingService service = shipping.getService();
        if (service != null) {
            return !service.isShippingOptionSupported();
        }
        return true;
    }

    /**
     * Any proposal with the shipping method counts, so it can also be self-shipping. Other methods
     * count only when a service supports the shipping option.
     */
    public static final boolean isShipping(@NonNull PaymentProposal paymentProposal) {
        Intrinsics.checkNotNullParameter(paymentProposal, "<this>");
        if (paymentProposal.getDeliveryMethod() == DeliveryMethod.SHIPPING) {
            return true;
        }
        Shipping shipping = paymentProposal.getShipping();
        if (shipping == null) {
            return false;
        }
        ShippingService service = shipping.getService();
        if (service != null) {
            return service.isShippingOptionSupported();
        }
        return false;
    }
}

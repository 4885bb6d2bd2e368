/*
 * Checks whether a shipping record names a carrier and has a positive cost.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.p2ppayments.Shipping;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

public final class ShippingKt {

    public static final boolean isNotEmpty(@Nullable Shipping shipping) {
        ShippingService service;
        // A null shipping, service or carrier id yields false before the later getters run;
        // otherwise the carrier id must be non-empty and the cost above zero.
        return ((shipping == null || (service = shipping.getService()) == null) ? null : service.getCarrierId()) != null && shipping.getService().getCarrierId().length() > 0 && shipping.getService().getCost() > 0;
    }
}

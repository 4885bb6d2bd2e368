/*
 * Static helpers that classify a possibly null ShippingService by its id or carrier id and build a
 * tracking label from it. Each helper accepts null.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

public final class ShippingServiceKt {
    @NotNull
    public static final String getTrackingLabel(@Nullable ShippingService $this$trackingLabel) {
        // Null and pickup services give PickUp and the DIY service gives SelfShipping. Any other
        // service joins carrier id, label and delivery method name with spaces, so null parts
        // print as null: carrier ups, label Express and no method give "ups Express null".
        return $this$trackingLabel == null ? "PickUp" : isPickup($this$trackingLabel) ? "PickUp" :
            isDiy($this$trackingLabel) ? "SelfShipping" : $this$trackingLabel.getCarrierId() + ' ' +
                $this$trackingLabel.getLabel() + ' ' + ($this$trackingLabel.getDeliveryMethod() != null ?
                $this$trackingLabel.getDeliveryMethod().name() : null);
    }

    public static final boolean isBrenger(@Nullable ShippingService $this$isBrenger) {
        // areEqual compares null safely, so a null service or a null carrier id yields false.
        return Intrinsics.areEqual($this$isBrenger != null ? $this$isBrenger.getCarrierId() : null, "brenger");
    }

    public static final boolean isDiy(@Nullable ShippingService $this$isDiy) {
        // Identifies the DIY service by exact match on one fixed id string.
        return Intrinsics
            .areEqual($this$isDiy != null ? $this$isDiy.getId() : null, "03577c49-146c-4dc1-9b19-3065c4f519fe");
    }

    public static final boolean isPickup(@Nullable ShippingService $this$isPickup) {
        return Intrinsics.areEqual($this$isPickup != null ? $this$isPickup.getId() : null, "PickupId");
    }

    /**
     * A service is valid only when both id and carrier id are non-null and not blank; an id of
     * only spaces fails.
     */
    public static final boolean isValidShipping(@Nullable ShippingService $this$isValidShipping) {
        if ($this$isValidShipping == null) {
            return false;
        }

        String id = $this$isValidShipping.getId();
        if (id == null) {
            return false;
        }
        if (StringsKt.isBlank(id)) {
            return false;
        }

        String carrierId = $this$isValidShipping.getCarrierId();
        if (carrierId == null) {
            return false;
        }
        return !StringsKt.isBlank(carrierId);
    }
}

/*
 * Builds the intent that opens the shipping-info modal; each call returns a new HzActionIntent
 * carrying the same action string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.navigation.HzActionIntent;

public final class ShippingInfoModalIntents {

    @NotNull
    public static final ShippingInfoModalIntents INSTANCE = new ShippingInfoModalIntents();

    @NotNull
    private static final String ACTION = "horizon.action.vip.shippinginfomodal.open";

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ShippingInfoModalIntents() {
    }

    @NotNull
    public static final HzActionIntent vipShippingInfoModalIntent() {
        return new HzActionIntent(ACTION);
    }
}

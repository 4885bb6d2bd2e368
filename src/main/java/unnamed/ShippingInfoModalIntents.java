package unnamed;

import com.evtetec.android.core.navigation.HzActionIntent;

public final class ShippingInfoModalIntents {

    @fqa
    public static final ShippingInfoModalIntents INSTANCE = new ShippingInfoModalIntents();

    @fqa
    private static final String ACTION = "horizon.action.vip.shippinginfomodal.open";

    private ShippingInfoModalIntents() {
    }

    @ov7
    @fqa
    public static final HzActionIntent vipShippingInfoModalIntent() {
        return new HzActionIntent(ACTION);
    }
}

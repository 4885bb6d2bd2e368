/*
 * Holds string keys that all begin with "horizon.shipping.", grouped into nested holder classes.
 * The groups cover explanation flags, shipping arguments and service point detail and info. Each
 * holder has a private constructor and a single INSTANCE, and none has behaviour. Changing a
 * string changes the key that every reader looks up.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ShippingKeys {

    @NonNull public static final ShippingKeys INSTANCE = new ShippingKeys();
    @NonNull public static final String SHIPPING_LABEL = "horizon.shipping.shippingLabel";


    private ShippingKeys() {}

    /**
     * Groups keys under the "horizon.shipping.explanation." prefix.
     */
    public static final class ExplanationKeys {

        @NonNull public static final ExplanationKeys INSTANCE = new ExplanationKeys();
        @NonNull public static final String IS_BUYER = "horizon.shipping.explanation.isBuyer";


        private ExplanationKeys() {}
    }

    /**
     * Shipping argument keys sit directly under "horizon.shipping.", at the same level as
     * SHIPPING_LABEL, so their suffixes must differ from it.
     */
    public static final class ShippingArgumentKeys {

        @NonNull public static final ShippingArgumentKeys INSTANCE = new ShippingArgumentKeys();
        @NonNull public static final String AD_ID = "horizon.shipping.adId";
        @NonNull public static final String CONVERSATION_ID = "horizon.shipping.conversationId";
        @NonNull public static final String HIDE_DIY_OPTIONS = "horizon.shipping.hideDiyOptions";
        @NonNull public static final String OPENED_BY_BUYER = "horizon.shipping.openedByBuyer";
        @NonNull public static final String SHIPPING_BY_DEFAULT = "horizon.shipping.shippingByDefault";
        @NonNull public static final String SHIPPING_SERVICE = "horizon.shipping.shippingService";


        private ShippingArgumentKeys() {}
    }

    /**
     * Declares no keys of its own and only nests the detail and info groups, which share the
     * "horizon.shipping.servicePoint." prefix.
     */
    public static final class ServicePointKeys {

        @NonNull public static final ServicePointKeys INSTANCE = new ServicePointKeys();


        private ServicePointKeys() {}

        public static final class ServicePointDetailKeys {

            @NonNull public static final ServicePointDetailKeys INSTANCE = new ServicePointDetailKeys();
            @NonNull public static final String SERVICE_POINT_COMPANY = "horizon.shipping.servicePoint.company";
            @NonNull public static final String SERVICE_POINT_ADDRESS = "horizon.shipping.servicePoint.address";
            @NonNull
            public static final String SERVICE_POINT_CODE = "horizon.shipping.servicePoint.code";


            private ServicePointDetailKeys() {}
        }

        public static final class ServicePointInfoKeys {

            @NonNull public static final ServicePointInfoKeys INSTANCE = new ServicePointInfoKeys();
            @NonNull public static final String CARRIER_ID = "horizon.shipping.servicePoint.carrierId";
            /**
             * The string ends in "packageType", not in the constant's name.
             */
            @NonNull public static final String PACKAGE = "horizon.shipping.servicePoint.packageType";


            private ServicePointInfoKeys() {}
        }
    }
}

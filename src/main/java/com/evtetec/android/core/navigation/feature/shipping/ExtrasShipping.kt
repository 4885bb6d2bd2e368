/*
 * Holds the Intent extra keys that the shipping Intent builders write, grouped by target screen.
 */
package com.evtetec.android.core.navigation.feature.shipping

public object ExtrasShipping {
    /**
     * Key under which openShippingLabel stores its ShippingLabel argument.
     */
    public const val SHIPPING_LABEL: String = "horizon.shipping.shippingLabel"

    /**
     * Keys written by openShippingSelection. AD_ID is always present, holding an empty string when
     * no ad id is given.
     */
    public object Selection {
        public const val CONVERSATION_ID: String = "horizon.shipping.conversationId"
        public const val OPENED_BY_BUYER: String = "horizon.shipping.openedByBuyer"
        public const val AD_ID: String = "horizon.shipping.adId"
        public const val SHIPPING_BY_DEFAULT: String = "horizon.shipping.shippingByDefault"
        public const val SHIPPING_SERVICE: String = "horizon.shipping.shippingService"
    }

    /**
     * openServicePointSelection writes only the In keys. The Out keys are not put by any builder
     * shown here.
     */
    public object ServicePointSelection {
        public object In {
            public const val CARRIER_ID: String = "horizon.shipping.servicePoint.carrierId"
            public const val PACKAGE: String = "horizon.shipping.servicePoint.packageType"
        }

        public object Out {
            public const val SERVICE_POINT_ADDRESS: String = "horizon.shipping.servicePoint.address"
            public const val SERVICE_POINT_CODE: String = "horizon.shipping.servicePoint.code"

        }
    }

    public object Explanation {
        public const val IS_BUYER: String = "horizon.shipping.explanation.isBuyer"
    }
}

/*
 * Wraps the preferred shipping services, with an empty list as the constructor default.
 */
package com.evtetec.android.feature.shipping.api

import com.evtetec.android.core.datamodel.shipping.ShippingService

class ShippingServicesResponse(
    val preferredServices: List<ShippingService> = emptyList(),
)

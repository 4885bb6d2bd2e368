/*
 * Holds a discount's original cost as an Int, defaulting to zero, and is Serializable so it can
 * sit inside a ShippingService.
 */
package com.evtetec.android.core.datamodel.shipping

import java.io.Serializable

data class Discount(
    val originalCost: Int = 0,
) : Serializable

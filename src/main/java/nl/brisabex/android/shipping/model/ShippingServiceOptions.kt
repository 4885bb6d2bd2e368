/*
 * A serializable wrapper for the preferred services; a null list means none were given.
 */
package nl.brisabex.android.shipping.model

import java.io.Serializable

class ShippingServiceOptions(val preferredServices: List<ShippingService>? = null) : Serializable

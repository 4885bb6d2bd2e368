/*
 * Enumerates delivery methods, with a separate value for when DIY shipping leaves the method
 * unknown.
 */
package com.evtetec.android.core.datamodel.shipping

enum class DeliveryMethod {
    COLLECTION_AND_DELIVERY,
    DELIVERY,
    PICK_UP,
    UNKNOWN_BECAUSE_DIY,
}

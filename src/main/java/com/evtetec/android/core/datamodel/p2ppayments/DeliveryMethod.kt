/*
 * Enumerates the two delivery options; an enum's constant order sets each one's ordinal.
 */
package com.evtetec.android.core.datamodel.p2ppayments

enum class DeliveryMethod {
    PICKUP,

    SHIPPING
}

/*
 * Holds an item amount as a Long defaulting to zero and an optional service cost.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class PaymentCosts
(var item: Long = 0,
 var service: ServiceCost? = null) : Serializable

/*
 * Serializable holder of four Long cost amounts, each defaulting to zero.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class ServiceCost(
        var buyer: Long = 0,
        var seller: Long = 0,
        var serviceCost: Long = 0,
        var escrowCost: Long = 0
) : Serializable

/*
 * Serializable cost breakdown for buyer, seller, service and escrow, each a Long defaulting to
 * zero.
 */
package com.evtetec.android.core.datamodel.p2ppayments

import java.io.Serializable

data class ServiceCost(
    var buyer: Long = 0,
    var seller: Long = 0,
    var serviceCost: Long = 0,
    var escrowCost: Long = 0,
) : Serializable

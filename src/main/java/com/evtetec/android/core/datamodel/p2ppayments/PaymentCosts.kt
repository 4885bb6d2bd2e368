package com.evtetec.android.core.datamodel.p2ppayments

import java.io.Serializable

/**
 * Costs of payment.
 */
data class PaymentCosts(
    /** The cost of item. */
    var item: Long = 0,

    var service: ServiceCost? = null
) : Serializable

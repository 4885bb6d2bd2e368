/*
 * Carries the checkout cost lines and total as Long values, each defaulting to zero.
 */
package com.evtetec.android.feature.p2ppayments.datamodel

data class CostOverviewResponse(
    val itemCost: Long = 0,
    val shippingCost: Long = 0,
    val buyerProtectionCost: Long = 0,
    val serviceCost: Long = 0,
    val totalCost: Long = 0,
)

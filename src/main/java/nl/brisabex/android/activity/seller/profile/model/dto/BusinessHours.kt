/*
 * Holds opening information for each weekday; a null day is distinct from one marked closed.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

import java.io.Serializable

/**
 * Saturday is declared before friday, so positional constructor arguments and componentN follow
 * that order.
 */
data class BusinessHours(
    val monday: BusinessHoursDayInfo? = null,
    val tuesday: BusinessHoursDayInfo? = null,
    val wednesday: BusinessHoursDayInfo? = null,
    val thursday: BusinessHoursDayInfo? = null,
    val saturday: BusinessHoursDayInfo? = null,
    val friday: BusinessHoursDayInfo? = null,
    val sunday: BusinessHoursDayInfo? = null
) : Serializable

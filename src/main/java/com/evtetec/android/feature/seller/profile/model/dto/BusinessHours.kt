/*
 * Holds one nullable BusinessHoursDayInfo per weekday, each null by default. Saturday is declared
 * before friday, so positional arguments and componentN follow that order.
 */
package com.evtetec.android.feature.seller.profile.model.dto

import java.io.Serializable

data class BusinessHours(
    val monday: BusinessHoursDayInfo? = null,
    val tuesday: BusinessHoursDayInfo? = null,
    val wednesday: BusinessHoursDayInfo? = null,
    val thursday: BusinessHoursDayInfo? = null,
    val saturday: BusinessHoursDayInfo? = null,
    val friday: BusinessHoursDayInfo? = null,
    val sunday: BusinessHoursDayInfo? = null,
) : Serializable

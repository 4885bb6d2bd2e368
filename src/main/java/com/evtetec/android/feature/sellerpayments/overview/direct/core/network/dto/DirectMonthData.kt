/*
 * One month of direct payments, with its total and a day-by-day breakdown; all fields are
 * nullable.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto

import java.util.Date

data class DirectMonthData(
    val date: Date? = null,
    val totalValue: Long? = null,
    val days: List<DayData>? = null
)

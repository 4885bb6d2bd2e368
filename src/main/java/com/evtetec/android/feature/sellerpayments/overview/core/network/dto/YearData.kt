/*
 * One year of grouped data, generic over its month item type. The date and the months both default
 * to null.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.network.dto

import java.util.Date

data class YearData<MonthData>(
    val date: Date? = null,
    val months: List<MonthData>? = null
)

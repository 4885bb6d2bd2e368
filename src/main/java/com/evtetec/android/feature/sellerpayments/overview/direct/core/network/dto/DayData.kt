/*
 * One day's direct payments with their total value; every field is nullable.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto

import java.util.Date

data class DayData(
    val date: Date? = null,
    val payments: List<SellerPaymentsItem>? = null,
    val totalValue: Long? = null
)

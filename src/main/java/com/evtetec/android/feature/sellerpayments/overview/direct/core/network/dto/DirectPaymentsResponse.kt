/*
 * Direct-payments section of the response: years of monthly data, an optional empty message and a
 * digital-invoice opt-in flag.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto

import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.YearData

data class DirectPaymentsResponse(
    val years: List<YearData<DirectMonthData>>? = null,
    val emptyMessage: String? = null,
    val userHasOptedInForDigitalInvoice: Boolean? = null
)

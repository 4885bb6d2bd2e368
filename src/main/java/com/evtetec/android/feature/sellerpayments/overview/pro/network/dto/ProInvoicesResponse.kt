/*
 * Network payload of yearly groups of monthly pro invoices plus an optional empty-state message.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro.network.dto

import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.YearData

data class ProInvoicesResponse(
    val years: List<YearData<ProMonthData>>? = null,
    val emptyMessage: String? = null,
)

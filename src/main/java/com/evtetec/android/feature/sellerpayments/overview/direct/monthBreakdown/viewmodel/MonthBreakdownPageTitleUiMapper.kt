/*
 * Builds the month breakdown page title from the month's date formatted as month and year; a month
 * without a date yields an empty string rather than null.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectMonthData

internal class MonthBreakdownPageTitleUiMapper(
    private val dateFormatter: HzDateFormatter,
) : BaseUiMapper<DirectMonthData, String>() {

    override fun map(input: DirectMonthData): String {
        return input.date?.let {
            dateFormatter.getFormattedMonthYear(it)
        } ?: ""
    }
}

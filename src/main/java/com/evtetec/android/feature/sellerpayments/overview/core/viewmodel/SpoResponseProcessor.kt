/*
 * Converts a network SellerPaymentsOverviewResponse into the overview data state, with one tab
 * state per response section. processRepoResponse is the public entry point: it passes the
 * direct-payments part to processDirectPayments and the pro-invoices part to processProInvoices.
 * processProInvoices walks the years through processProYears, which hands each year's months to
 * processProMonths. A null section becomes Hidden, and incomplete year or month records are
 * dropped instead of failing the whole mapping.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.SellerPaymentsOverviewResponse
import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectPaymentsResponse
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import com.evtetec.android.feature.sellerpayments.overview.pro.network.dto.ProInvoicesResponse
import com.evtetec.android.feature.sellerpayments.overview.pro.network.dto.ProMonthData

class SpoResponseProcessor {

    /**
     *  TRANSFORMATION: DirectPaymentsResponse 1:1 correspondence with its model
     */
    private fun processDirectPayments(data: DirectPaymentsResponse?) = when {
        // A present response is wrapped unchanged, with no filtering; only a null section hides
        // the tab.
        data != null -> DirectPaymentsState.Data(data)
        else -> DirectPaymentsState.Hidden
    }

    /**
     *  TRANSFORMATION: ProInvoicesResponse -> ProInvoicesState
     */
    private fun processProInvoices(data: ProInvoicesResponse?) = when {
        data != null -> {
            val yearsData = processProYears(data)
            when {
                // Empty differs from Hidden: the section exists but no year survived filtering,
                // for example when years is null or every year lacks a date or months.
                yearsData.isEmpty() -> ProInvoicesState.Empty
                else -> ProInvoicesState.Loaded(yearsData)
            }
        }
        else -> ProInvoicesState.Hidden
    }

    /**
     *  TRANSFORMATION: ProInvoicesResponse -> List<YearData>
     */
    private fun processProYears(data: ProInvoicesResponse) = data.years?.mapNotNull { year ->
        val date = year.date
        // mapNotNull drops each year that is rejected below, and the trailing fallback turns a
        // null years list into an empty list.
        val months = year.months

        when {
            // A year needs a date and a non-empty months list. A year whose months all fail
            // validation is still kept, with an empty month list.
            date != null && months != null && months.isNotEmpty() ->
                ProInvoicesState.YearData(
                    date = date,
                    months = processProMonths(months)
                )
            else -> null
        }
    } ?: listOf()

    /**
     *  TRANSFORMATION: List<ProMonthData> -> List<Invoice>
     */
    private fun processProMonths(monthsData: List<ProMonthData>) = mutableListOf<ProInvoicesState.Invoice>().apply {
        monthsData.forEach { month ->

            val status = month.status
            // The status string must match an enum constant name exactly, so a null, unknown or
            // differently cased status gives null and the invoice is dropped.
            val pairedStatus = ProInvoicesState.Invoice.Status.values().firstOrNull { it.name == status }

            val invoice: ProInvoicesState.Invoice? = when (val id = month.id) {
                null -> null
                else -> {
                    val date = month.date
                    val totalValue = month.totalValue
                    val number = month.number

                    when {
                        // Every field must be present. For example, a month with an id, date and
                        // status but a null number is skipped without error.
                        date != null && totalValue != null && pairedStatus != null && number != null ->
                            ProInvoicesState.Invoice(
                                id = id,
                                date = date,
                                totalValue = totalValue,
                                status = pairedStatus,
                                number = number
                            )
                        else -> null
                    }
                }
            }

            invoice?.let { add(it) }
        }
    }

    /**
     * The two tabs are processed independently, so a missing section hides only its own tab.
     */
    fun processRepoResponse(data: SellerPaymentsOverviewResponse) = SellerPaymentsOverviewState.SellerPaymentsOverviewData(
        directPaymentsTab = processDirectPayments(data.directPayments),
        proInvoicesTab = processProInvoices(data.proInvoices)
    )
}

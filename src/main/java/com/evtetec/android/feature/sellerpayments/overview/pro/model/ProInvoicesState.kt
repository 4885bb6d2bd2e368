/*
 * Models the states of the pro invoice list: loading, empty, hidden, or loaded with invoices
 * grouped into per-year entries.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro.model

import java.util.Date

sealed class ProInvoicesState {
    object Loading : ProInvoicesState()
    object Empty : ProInvoicesState()
    object Hidden : ProInvoicesState()

    class Loaded(val data: List<YearData>) : ProInvoicesState()

    /**
     * Each YearData pairs one year's date with that year's invoices, held under the name months.
     */
    data class YearData(
        val date: Date,
        val months: List<Invoice>,
    )

    data class Invoice(
        val id: String,
        val date: Date,
        val totalValue: Long,
        val status: Status,
        val number: String,
    ) {
        enum class Status { Open, Closed }
    }
}

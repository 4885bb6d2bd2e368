package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents the latest home address state of the view model on the view.
 */
class HomeAddressStateCollector(private val row: HzCtaRow) : FlowCollector<HzCtaRow.ViewState> {
    /**
     * Same row type as the service point, but bound to the home address row.
     */
    override suspend fun emit(value: HzCtaRow.ViewState) = row.show(value)
}

package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.CheckoutHeader
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents the latest state of the header on the view.
 */
class HeaderStateCollector(private val header: CheckoutHeader) : FlowCollector<CheckoutHeader.ViewState> {
    /**
     * Runs in the collecting coroutine; each emitted state replaces what the header shows.
     */
    override suspend fun emit(value: CheckoutHeader.ViewState) = header.show(value)
}

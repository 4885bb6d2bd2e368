package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents the latest service point state of the view model on the view.
 */
class ServicePointStateCollector(private val row: HzCtaRow) : FlowCollector<HzCtaRow.ViewState> {
    /**
     * Runs on the collecting coroutine's dispatcher, so view updates need a main-thread context.
     */
    override suspend fun emit(value: HzCtaRow.ViewState) = row.show(value)
}

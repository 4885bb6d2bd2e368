package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.CheckoutShippingWidget
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents the latest state of the shipping state on the view.
 */
class ShippingStateCollector(private val widget: CheckoutShippingWidget) : FlowCollector<CheckoutShippingWidget.ViewState> {
    /**
     * Each emission goes straight to the widget, with no filtering or deduplication here.
     */
    override suspend fun emit(value: CheckoutShippingWidget.ViewState) = widget.show(value)
}

package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

/**
 * Collects the view model's shipping state into the shipping widget.
 */
internal suspend fun CheckoutActivity.collectShippingWidget(binding: CheckoutActivityBinding) {
    // Does not return while the flow is active, so give it its own coroutine.
    viewModel.shippingState.collect(ShippingStateCollector(binding.shippingWidget))
}

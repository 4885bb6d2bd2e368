package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

/**
 * Collects the view model's header state into the header view.
 */
internal suspend fun CheckoutActivity.collectHeader(binding: CheckoutActivityBinding) {
    // Suspends until the flow completes or the coroutine is cancelled, so launch it separately.
    viewModel.header.collect(HeaderStateCollector(binding.header))
}

/*
 * Suspends while collecting service point state, showing each emitted state in the binding's
 * service point row.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CheckoutActivity.collectServicePoint(binding: CheckoutActivityBinding) {
    viewModel.servicePointState.collect(ServicePointStateCollector(binding.servicePoint))
}

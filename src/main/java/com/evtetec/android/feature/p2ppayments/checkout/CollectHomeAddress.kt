/*
 * Suspends while collecting home address state, showing each emitted state in the binding's home
 * address row.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CheckoutActivity.collectHomeAddress(binding: CheckoutActivityBinding) {
    viewModel.homeAddressState.collect(HomeAddressStateCollector(binding.homeAddress))
}

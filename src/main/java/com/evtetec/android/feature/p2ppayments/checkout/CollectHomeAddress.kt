package com.evtetec.android.feature.p2ppayments.checkout

import unnamed.CheckoutActivityBinding

/**
 * Holds its coroutine while collecting, so launch it apart from the other collectors.
 */
internal suspend fun CheckoutActivity.collectHomeAddress(binding: CheckoutActivityBinding) {
    viewModel.homeAddressState.collect(HomeAddressStateCollector(binding.homeAddress))
}

/*
 * Launches a child coroutine that shows each emitted price breakdown state in the binding's price
 * breakdown view; the returned Job can cancel just this collector.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CoroutineScope.collectPriceBreakdown(activity: CheckoutActivity, binding: CheckoutActivityBinding) = launch {
    activity.viewModel.priceBreakdown.collect { priceBreakdownState: PriceBreakdown.ViewState ->
        binding.priceBreakdown.show(priceBreakdownState)
    }
}

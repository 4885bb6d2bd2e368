/*
 * Launches a child coroutine that re-renders the buyer protection widget for each state the view
 * model emits, forwarding its details and price breakdown clicks back to the activity until the
 * flow ends or the scope is cancelled.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CoroutineScope.collectBuyerProtection(activity: CheckoutActivity, binding: CheckoutActivityBinding) = launch {
    activity.viewModel.buyerProtectionState.collect { buyerProtectionState: BuyerProtectionWidget.BuyerProtectionState ->
        binding.buyerProtectionWidget.show(buyerProtectionState, onDetailsClickCallback = { activity.onProtectionDetailsClicked() }, onPriceBreakdownClickCallback = {
            activity.onPriceBreakdownClicked()
        })
    }
}

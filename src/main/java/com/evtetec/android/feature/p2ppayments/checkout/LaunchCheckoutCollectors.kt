/*
 * Starts the checkout collectors for an activity and its binding in the receiving scope.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import kotlinx.coroutines.CoroutineScope
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

// Each call launches its own collector coroutine in this scope.
internal suspend fun CoroutineScope.launchCheckoutCollectors(activity: CheckoutActivity, binding: CheckoutActivityBinding) {
    // Launching returns at once, so these calls do not wait on each other and their order only
    // sets the launch order; cancelling the scope stops all of them together.
    collectState1(activity, binding)
    collectState2(activity, binding)
    collectState3(activity, binding)
    collectState4(activity, binding)
    collectState5(activity, binding)
    collectState6(activity, binding)
    collectBuyerProtection(activity, binding)
    collectPaymentState(activity, binding)
    collectPriceBreakdown(activity, binding)
    collectState10(activity, binding)
    collectState11(activity, binding)
    collectState12(activity)
    collectState13(activity, binding)
    collectState14(activity, binding)
    collectState15(activity, binding)
    collectState16(activity, binding)
}

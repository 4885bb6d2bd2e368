/*
 * Turns an Action handler into a no-argument callback that always sends OpenHowItWorks.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

internal class OpenHowItWorksAction(private val doAction: (BuyNowCheckoutViewModel.Action) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(BuyNowCheckoutViewModel.Action.OpenHowItWorks)
    }
}

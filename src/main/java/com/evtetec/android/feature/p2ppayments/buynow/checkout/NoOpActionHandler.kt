package com.evtetec.android.feature.p2ppayments.buynow.checkout

/**
 * Discards every Action, for callers that need a handler but no effect.
 */
internal object NoOpActionHandler : (BuyNowCheckoutViewModel.Action) -> Unit {
    override fun invoke(it: BuyNowCheckoutViewModel.Action) {
    }
}

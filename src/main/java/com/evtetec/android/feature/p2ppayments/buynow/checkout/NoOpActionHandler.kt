package com.evtetec.android.feature.p2ppayments.buynow.checkout

/**
 * Discards every Action2, for callers that need a handler but no effect.
 */
internal object NoOpActionHandler : (BuyNowCheckoutViewModel.Action2) -> Unit {
    override fun invoke(it: BuyNowCheckoutViewModel.Action2) {
    }
}

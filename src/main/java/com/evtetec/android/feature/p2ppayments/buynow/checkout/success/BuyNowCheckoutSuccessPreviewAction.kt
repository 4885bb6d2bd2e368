/*
 * Defines a private action handler that ignores every BuyNowCheckoutSuccessViewModel action.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

private val BuyNowCheckoutSuccessPreviewAction: (BuyNowCheckoutSuccessViewModel.Action) -> Unit = {}

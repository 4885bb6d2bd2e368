/*
 * Each invocation sends SubmitAction to the checkout activity's view model.
 */
package com.evtetec.android.feature.p2ppayments.checkout

class SubmitListener(val activity: CheckoutActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.perform(CheckoutAction.SubmitAction)
    }
}

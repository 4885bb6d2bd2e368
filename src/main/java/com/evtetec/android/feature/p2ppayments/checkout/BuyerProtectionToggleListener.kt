/*
 * Forwards each buyer-protection switch change to the checkout view model as a
 * SwitchBuyerProtectionAction.
 */
package com.evtetec.android.feature.p2ppayments.checkout

class BuyerProtectionToggleListener(val activity: CheckoutActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.perform(CheckoutAction.SwitchBuyerProtectionAction(checked))
    }
}

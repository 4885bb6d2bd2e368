/*
 * Chooses the buyer protection widget variant from the state's buyer protection state: read-only
 * info, a checkable option, or hidden.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget
import nl.brisabex.android.chat.payment.checkout.BuyerProtectionState

internal class BuyerProtectionUiMapper {
    operator fun invoke(viewState: State): BuyerProtectionWidget.ViewState {
        // Each branch reads the property again and casts it. Enabled shows cost and percentage
        // with no checkbox. Any state other than Enabled or Available hides the widget.
        return when (viewState.buyerProtectionState) {
            is BuyerProtectionState.Enabled -> BuyerProtectionWidget.ViewState.Info(
                cost = (viewState.buyerProtectionState as BuyerProtectionState.Enabled).buyerProtection.cost,
                percentage = (viewState.buyerProtectionState as BuyerProtectionState.Enabled).buyerProtection.percentage,
            )
            is BuyerProtectionState.Available -> (viewState.buyerProtectionState as BuyerProtectionState.Available).let {
                // The Available state's selected flag becomes the checkbox state, so the widget
                // shows the buyer's current choice.
                BuyerProtectionWidget.ViewState.Checkable(
                    cost = it.buyerProtection.cost,
                    percentage = it.buyerProtection.percentage,
                    checked = it.selected,
                )
            }
            else -> BuyerProtectionWidget.ViewState.Hidden
        }
    }
}

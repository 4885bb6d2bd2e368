package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection

/**
 * States the Buyer protection product can be in.
 */
sealed class BuyerProtectionState(
    open val buyerProtection: BuyerProtection?,
    open val selected: Boolean,
) {

    /**
     * Buyer protection was previously selected.
     */
    data class Enabled(override val buyerProtection: BuyerProtection) : BuyerProtectionState(buyerProtection, true)

    /**
     * Buyer protection is available and may be selected.
     */
    data class Available(override val buyerProtection: BuyerProtection, override val selected: Boolean) :
        BuyerProtectionState(buyerProtection, selected)

    /**
     * Buyer protection is not available.
     */
    object UnavailableState : BuyerProtectionState(null, false)

    /**
     * Buyer protection state has not been set, yet.
     */
    object UndecidedState : BuyerProtectionState(null, false)

    companion object {
        /**
         * A null argument and a null `accepted` both give UndecidedState, because the safe call
         * yields null in either case.
         */
        fun fromBuyerProtection(buyerProtection: BuyerProtection?): BuyerProtectionState {
            return when (buyerProtection?.accepted) {
                null -> UndecidedState
                // Only cost and percentage are passed on; whether the product was accepted is
                // expressed by the state type, Enabled or Available, rather than by the product.
                true -> Enabled(BuyerProtection(buyerProtection.cost, buyerProtection.percentage))
                false -> Available(BuyerProtection(buyerProtection.cost, buyerProtection.percentage), selected = false)
            }
        }
    }
}

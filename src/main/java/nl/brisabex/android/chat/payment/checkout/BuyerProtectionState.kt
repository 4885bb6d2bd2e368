/*
 * Models the buyer protection option as one of four states, each carrying an optional
 * BuyerProtection and a selected flag, while fromBuyerProtection turns the option's accepted flag
 * into the matching state.
 */
package nl.brisabex.android.chat.payment.checkout

import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection

/**
 * Represents the state of the buyer protection option.
 */
sealed class BuyerProtectionState(
    open val buyerProtection: BuyerProtection?,
    open val selected: Boolean,
) {

    data class Available(
        override val buyerProtection: BuyerProtection,
        override val selected: Boolean,
    ) : BuyerProtectionState(buyerProtection, selected)

    data class Enabled(
        override val buyerProtection: BuyerProtection,
    ) : BuyerProtectionState(buyerProtection, true)

    object Unavailable : BuyerProtectionState(null, false)

    object Error : BuyerProtectionState(null, false)

    companion object {
        fun fromBuyerProtection(bp: BuyerProtection?): BuyerProtectionState =
            when (bp?.accepted) {
                null -> Unavailable
                true -> Enabled(buyerProtection = BuyerProtection(bp.cost, bp.percentage))
                false -> Available(
                    buyerProtection = BuyerProtection(bp.cost, bp.percentage),
                    selected = false,
                )
            }
    }
}

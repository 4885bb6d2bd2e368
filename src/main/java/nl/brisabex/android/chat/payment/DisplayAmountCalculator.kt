/*
 * Chooses which amount a chat payment message shows, based on whether the viewer is the buyer or
 * the seller. Implementers supply the three amount getters and inherit the two role-based
 * selectors.
 */
package nl.brisabex.android.chat.payment

import nl.brisabex.android.datamodel.chat.Message

interface DisplayAmountCalculator {

    fun getBuyerAmountToDisplay(message: Message): Long

    fun getDisplayAmount(message: Message, isBuyer: Boolean): Long {
        return if (isBuyer) {
            getBuyerAmountToDisplay(message)
        } else {
            getSellerAmountToDisplayToSeller(message)
        }
    }

    /**
     * This mirrors getDisplayAmount: a buyer sees the seller amount meant for buyers, and a seller
     * sees the buyer amount.
     */
    fun getDisplayAmountForOtherParticipant(message: Message, isBuyer: Boolean): Long {
        return if (isBuyer) {
            getSellerAmountToDisplayToBuyer(message)
        } else {
            getBuyerAmountToDisplay(message)
        }
    }

    fun getSellerAmountToDisplayToSeller(message: Message): Long
    fun getSellerAmountToDisplayToBuyer(message: Message): Long
}

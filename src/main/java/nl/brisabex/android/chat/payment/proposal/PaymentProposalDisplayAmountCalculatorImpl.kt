/*
 * Gives the amounts shown for a payment proposal. Both seller views show only the item cost. The
 * buyer sees the item, shipping, buyer protection and buyer service costs added together.
 */
package nl.brisabex.android.chat.payment.proposal

import nl.brisabex.android.chat.payment.DisplayAmountCalculator
import nl.brisabex.android.datamodel.chat.Message

class PaymentProposalDisplayAmountCalculatorImpl : DisplayAmountCalculator {
    override fun getSellerAmountToDisplayToSeller(message: Message): Long = message.toPaymentRelatedCosts().itemCost
    override fun getSellerAmountToDisplayToBuyer(message: Message): Long  = message.toPaymentRelatedCosts().itemCost
    override fun getBuyerAmountToDisplay(message: Message): Long {
        val costs = message.toPaymentRelatedCosts()
        // All four values come from the same PaymentRelatedCosts instance built once above.
        return costs.itemCost + costs.shippingCost + costs.buyerProtectionCost + costs.buyerServiceCost
    }
}

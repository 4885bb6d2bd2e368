/*
 * Works out the amounts shown for a payment request. Each interface method turns the message into
 * PaymentRelatedCosts and passes it to an overload, which can also be called directly with
 * ready-made costs. The buyer pays the item, shipping, protection and buyer service costs. The
 * seller amount is the item cost plus diyShippingCost.
 */
package nl.brisabex.android.chat.payment.request

import nl.brisabex.android.chat.payment.DisplayAmountCalculator
import nl.brisabex.android.chat.payment.PaymentRelatedCosts
import nl.brisabex.android.datamodel.chat.Message

class PaymentRequestDisplayAmountCalculatorImpl : DisplayAmountCalculator {
    override fun getSellerAmountToDisplayToSeller(message: Message): Long = getSellerAmountToDisplayToSeller(message.toPaymentRelatedCosts())
    override fun getSellerAmountToDisplayToBuyer(message: Message): Long = getSellerAmountToDisplayToBuyer(message.toPaymentRelatedCosts())
    override fun getBuyerAmountToDisplay(message: Message): Long =  getBuyerAmountToDisplay(message.toPaymentRelatedCosts())

    fun getBuyerAmountToDisplay(costs: PaymentRelatedCosts): Long {
        return costs.itemCost + costs.shippingCost + costs.buyerProtectionCost + costs.buyerServiceCost
    }

    fun getSellerAmountToDisplayToBuyer(costs: PaymentRelatedCosts): Long {
        return costs.itemCost + costs.diyShippingCost
    }

    fun getSellerAmountToDisplayToSeller(costs: PaymentRelatedCosts): Long {
        // For example, item 2000, diyShippingCost 300 and sellerServiceCost 100 give 2200 here,
        // while the buyer's view of the seller amount is 2300.
        return costs.itemCost + costs.diyShippingCost - costs.sellerServiceCost
    }
}

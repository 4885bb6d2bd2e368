/*
 * Works out the amounts shown for a payment request message. The buyer sees the item cost plus
 * charges, and the seller figure is the item cost alone whoever is looking.
 */
package nl.brisabex.android.chat.payment.request

import nl.brisabex.android.chat.payment.DisplayAmountCalculator
import nl.brisabex.android.datamodel.chat.Message

class PaymentRequestDisplayAmountCalculatorAUR8935Impl : DisplayAmountCalculator {

    /**
     * The buyer service cost counts only once the payment is paid or reserved. For example, with
     * item 1000, shipping 500, protection 200 and service 75, the result is 1775 when paid or
     * reserved and 1700 otherwise.
     */
    override fun getBuyerAmountToDisplay(message: Message): Long {
        return message.itemCost + message.shippingCost + message.buyerProtectionCost +
                if (message.isPaymentStatusPaidOrReserved) {
                    message.buyerServiceCost
                } else {
                    0L
                }
    }

    override fun getSellerAmountToDisplayToSeller(message: Message): Long {
        return message.itemCost
    }

    override fun getSellerAmountToDisplayToBuyer(message: Message): Long = getSellerAmountToDisplayToSeller(message)

}
